/*
 * Tests the start of the app with Robolectric: Splash_Screen, the remote config it parses into the
 * static Splash_Screen.configList, the splash interstitial, and the AppOpenManager registered with
 * the application. useConfig writes a JSON file and names it in the remote.config system property,
 * which the splash reads. reset clears the statics, that property and the FirebaseRemoteConfig
 * instance, so each test parses afresh. The app-open test finds the manager among the
 * application's lifecycle callbacks and moves the app to the background and back through the
 * process lifecycle.
 */
package com.brametor.freevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import com.brametor.freevideodownloader.activity.MainActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import app.model.AdConfig;
import f.f.b.b.e.a.nh2;

/** The start: Splash_Screen, the remote config, the splash interstitial, and app-open ads. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Holds the config files; each is removed after its test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Before
    public void reset() {
        Splash_Screen.configList.clear();
        // A cleared instance and property mean a test that skips useConfig runs with no remote
        // config.
        FirebaseRemoteConfig.instance = null;
        AppOpenManager.isShowingAd = false;
        System.clearProperty("remote.config");
    }

    @After
    public void clearSetting() {
        System.clearProperty("remote.config");
    }

    /**
     * The JSON keys map to AdConfig fields, as the first test asserts: check_ad_inter to
     * interstitialType, admob_interid to admobInterstitialId, admob_openid to admobAppOpenId,
     * getgalerylink to galleryUrl.
     */
    private void useConfig(String interstitialType) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), ("{\"check_ad_inter\": \"" + interstitialType + "\", \"admob_interid\": \"inter-1\","
                + " \"admob_openid\": \"open-1\", \"getgalerylink\": \"http://www.example.com/gallery\"}").getBytes("UTF-8"));
        System.setProperty("remote.config", file.getPath());
    }

    /**
     * The splash ends by starting MainActivity and finishing itself.
     */
    private static void assertMovedToMain(Splash_Screen splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void admobConfigShowsTheSplashAdThenMain() throws Exception {
        useConfig("admob");
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, Splash_Screen.configList.size());
        AdConfig config = Splash_Screen.configList.get(0);
        assertEquals("admob", config.interstitialType);
        assertEquals("inter-1", config.admobInterstitialId);
        assertEquals("open-1", config.admobAppOpenId);
        assertEquals("http://www.example.com/gallery", config.galleryUrl);
        // The ad is loaded: the notice shows, and the splash waits for the ad.
        assertEquals(View.VISIBLE, splash.findViewById(R.id.showingAd).getVisibility());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // After 2600 ms the notice is hidden and the splash has moved on to MainActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));
        assertEquals(View.GONE, splash.findViewById(R.id.showingAd).getVisibility());
        assertMovedToMain(splash);
    }

    @Test
    public void noConfigOrOffGoesStraightToMain() throws Exception {
        // With no config the splash opens MainActivity at once and adds nothing to configList.
        Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertMovedToMain(splash);
        assertTrue(Splash_Screen.configList.isEmpty());

        // With "off" the config is still parsed and stored, but no ad delays the move to
        // MainActivity.
        useConfig("off");
        splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertMovedToMain(splash);
        assertEquals("off", Splash_Screen.configList.get(0).interstitialType);
    }

    @Test
    public void appOpenAdShowsOnTheNextStartAndReloads() {
        // Only the app-open id is set, so no splash interstitial is involved.
        AdConfig config = new AdConfig();
        config.admobAppOpenId = "open-1";
        Splash_Screen.configList.add(config);
        Application app = RuntimeEnvironment.getApplication();
        // Reads the application's private callback list by reflection; if several managers are
        // registered, the last one found is kept.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        AppOpenManager manager = null;
        for (Object callback : callbacks) {
            if (callback instanceof AppOpenManager) {
                manager = (AppOpenManager) callback;
            }
        }
        // Sets up the process lifecycle provider so foreground and background events reach the
        // manager.
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class,
                "com.brametor.freevideodownloader.lifecycle-process");

        // First start: the ad loads but is kept for the next start.
        ActivityController<Splash_Screen> first = Robolectric.buildActivity(Splash_Screen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Kept to check that the first start loads the ad without showing it.
        nh2 loaded = (nh2) manager.appOpenAd;
        assertNotNull(loaded);
        assertFalse(loaded.a.shown);

        // The app goes to the background and comes back.
        first.pause().stop();
        // Idling a second lets the delayed background event go out before the second start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ActivityController<Splash_Screen> second = Robolectric.buildActivity(Splash_Screen.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // The second start shows the kept ad, clears isShowingAd, and loads a new ad in its place.
        assertTrue(loaded.a.shown);
        assertFalse(AppOpenManager.isShowingAd);
        assertNotNull(manager.appOpenAd);
        assertNotSame(loaded, manager.appOpenAd);

        // Both activities are destroyed and the looper idled so no pending work carries into later
        // tests.
        second.pause().stop().destroy();
        first.destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
