/*
 * Tests MainActivity with Robolectric. Each test builds the activity from an intent that may carry
 * shared text in EXTRA_TEXT, idles the main looper so work posted during startup runs, then drives
 * tile clicks, back presses, permission results and version results. Results are read back through
 * shadows: started intents, dialogs, toasts and notifications. The ad config the screen reads
 * comes from the static Splash_Screen.configList, which reset clears and tests fill through
 * config(). reset also grants storage, so only tests that deny it reach the permission path.
 * Connectivity is simulated through the ConnectivityManager shadow.
 */
package com.brametor.freevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;

import com.brametor.freevideodownloader.activity.FacebookActivity;
import com.brametor.freevideodownloader.activity.InstagramActivity;
import com.brametor.freevideodownloader.activity.MainActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;
import com.brametor.freevideodownloader.activity.TwitterActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.model.AdConfig;
import app.ui.BottomSheet;

/** The main screen: tiles and their interstitials, back, the version check, shared and copied links. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The two storage permissions the shadow grants or denies, also passed as the permission array
     * in the simulated results.
     */
    private static final String[] STORAGE = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * All helpers share this application; its shadow controls permissions and system services.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        Splash_Screen.configList.clear();
        shadowOf(app).grantPermissions(STORAGE);
    }

    /**
     * The ad ids are fixed and only the interstitial type varies. The other status fields are set
     * to empty strings so none of them is null.
     */
    private static AdConfig config(String interstitialType) {
        AdConfig config = new AdConfig();
        config.interstitialType = interstitialType;
        config.admobInterstitialId = "inter-1";
        config.fbInterstitialId = "fb-inter-1";
        config.nativeType = config.galleryStatus = config.saxStatus = config.gameStatus = "";
        return config;
    }

    /**
     * A null argument adds no extra, so the screen sees no shared text. Idling runs what setup
     * posted, such as the handling of a shared link.
     */
    private MainActivity start(String sharedText) {
        Intent intent = new Intent(app, MainActivity.class);
        if (sharedText != null) {
            intent.putExtra(Intent.EXTRA_TEXT, sharedText);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** No active network; mobile and wifi disconnected. */
    private void goOffline() {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // With no active network and both mobile and Wi-Fi marked disconnected, every one of these
        // queries reports offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, type, 0, false, NetworkInfo.State.DISCONNECTED));
        }
    }

    /**
     * Checks the next started activity only: its target screen and the text carried under
     * "CopyIntent".
     */
    private static void assertOpened(Activity main, Class<?> screen, String copyIntent) {
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(copyIntent, next.getStringExtra("CopyIntent"));
    }

    @Test
    public void tilesOpenTheirScreenAtOnceWithoutConfig() {
        // With storage denied, the tile click requests the permission rather than opening the
        // screen.
        shadowOf(app).denyPermissions(STORAGE);
        MainActivity main = start("hello");
        main.findViewById(R.id.rvFB).performClick();
        // Storage is asked first; the screen opens on grant only.
        assertEquals(103, shadowOf(main).getLastRequestedPermission().requestCode);
        // Drops anything started during setup, so the checks below see only what the permission
        // results start.
        shadowOf(main).clearNextStartedActivities();
        assertNull(shadowOf(main).getNextStartedActivity());
        // -1 is PERMISSION_DENIED for both entries, so nothing opens; 0 is PERMISSION_GRANTED, and
        // the pending tile's screen then opens with the shared text.
        main.onRequestPermissionsResult(103, STORAGE, new int[] {-1, -1});
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onRequestPermissionsResult(103, STORAGE, new int[] {0, 0});
        assertOpened(main, FacebookActivity.class, "hello");

        // Permission is granted and configList is empty, so no interstitial runs and the screen
        // opens on the click itself.
        shadowOf(app).grantPermissions(STORAGE);
        main.findViewById(R.id.rvInsta).performClick();
        assertOpened(main, InstagramActivity.class, "hello");
    }

    @Test
    public void tilesWithALoadedInterstitialOpenTheirScreenAfterTheAd() {
        // With an admob interstitial the click opens nothing by itself; the screen starts only
        // once the looper runs the ad's posted work.
        Splash_Screen.configList.add(config("admob"));
        MainActivity main = start("hello");
        main.findViewById(R.id.rvInsta).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(main, InstagramActivity.class, "hello");
        assertTrue(main.admobInterstitial.isLoaded());

        // set(0) replaces the admob entry with an fb one, and a new activity picks it up.
        Splash_Screen.configList.set(0, config("fb"));
        main = start("hello");
        main.findViewById(R.id.rvTwitter).performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(main, TwitterActivity.class, "hello");
        assertTrue(main.facebookInterstitial.isAdLoaded());
    }

    @Test
    public void gameButtonOpensTheGameUrlWithAnImmutableActionButton() {
        // Interstitials are off here; only the game button is switched on.
        AdConfig config = config("off");
        config.gameStatus = "on";
        config.gameUrl = "https://www.example.com/game";
        Splash_Screen.configList.add(config);
        MainActivity main = start(null);
        main.findViewById(R.id.btn_game1).performClick();
        // No custom-tab browser here, so the fallback views the url.
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(config.gameUrl, view.getDataString());
        // FLAG_NO_CREATE only looks up an existing PendingIntent with request code 100 and a
        // matching ACTION_VIEW intent. So this finds the one the screen built for the action
        // button; it would be null had the screen not made it.
        PendingIntent action = PendingIntent.getActivity(app, 100, new Intent(Intent.ACTION_VIEW),
                PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
        assertTrue(shadowOf(action).isImmutable());
    }

    @Test
    public void backOnlineShowsTheExitSheetOfflineNeedsTwoPresses() {
        // Online by default, so back shows the exit sheet, and its button finishes the activity.
        MainActivity main = start(null);
        main.onBackPressed();
        BottomSheetDialog exitSheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(exitSheet.isShowing());
        exitSheet.findViewById(R.id.backbutton).performClick();
        assertTrue(main.isFinishing());

        goOffline();
        // Offline at start, the screen shows the no-network BottomSheet during setup.
        main = start(null);
        // The no-network sheet's Ok opens the network settings.
        BottomSheet sheet = (BottomSheet) ShadowDialog.getLatestDialog();
        sheet.ok_btn.performClick();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        assertFalse(sheet.isShowing());

        // Offline, the first press only shows the toast. After 2100 ms that press no longer
        // counts, so the next press only shows the toast again, and the press right after it
        // finishes.
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());

        // A Wi-Fi-only device has no mobile network info.
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // Mobile info is null and Wi-Fi is still disconnected, so the screen is still offline.
        // Marking Wi-Fi connected then brings back the exit sheet on back.
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        main = start(null);
        main.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(manager).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        main.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof BottomSheetDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void newerStoreVersionShowsTheUpdateDialog() {
        MainActivity main = start(null);
        // Counts the dialogs shown so far. None of these results adds one: 1.0, null, empty, an
        // older 0.9.9, or non-numeric text.
        int shown = ShadowDialog.getShownDialogs().size();
        for (String same : new String[] {"1.0", null, "", "0.9.9", "Varies with device"}) {
            main.new VersionCheckTask().onPostExecute(same);
        }
        assertEquals(shown, ShadowDialog.getShownDialogs().size());

        // Compared part by part, not as a decimal number.
        main.currentVersion = "1.9";
        main.new VersionCheckTask().onPostExecute("1.10");
        Dialog update = ShadowDialog.getLatestDialog();
        // Update now opens the store url, closes the dialog and finishes the screen.
        update.findViewById(R.id.updatenow).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(MainActivity.appStoreUrl, store.getDataString());
        assertFalse(update.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void sharedLinkOpensItsScreen() {
        // With the usual admob config: at launch no interstitial is loaded yet, so the screen opens at once.
        Splash_Screen.configList.add(config("admob"));
        // Each supported host opens its own screen with the link as CopyIntent; an example.com
        // link starts nothing.
        String[][] links = {{"https://www.instagram.com/p/1", InstagramActivity.class.getName()},
                {"https://www.facebook.com/v/2", FacebookActivity.class.getName()},
                {"https://twitter.com/a/status/3", TwitterActivity.class.getName()}};
        for (String[] link : links) {
            Intent next = shadowOf(start(link[0])).getNextStartedActivity();
            assertEquals(link[1], next.getComponent().getClassName());
            assertEquals(link[0], next.getStringExtra("CopyIntent"));
        }
        assertNull(shadowOf(start("https://www.example.com/v")).getNextStartedActivity());

        // With storage asked first, the screen opens after the extras were all read: a subject and
        // a title shared beside the link leave it in place.
        shadowOf(app).denyPermissions(STORAGE);
        Intent intent = new Intent(app, MainActivity.class).putExtra(Intent.EXTRA_TEXT, links[1][0])
                .putExtra(Intent.EXTRA_SUBJECT, "A video").putExtra(Intent.EXTRA_TITLE, "A video");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Drops what setup started, so only the activity opened by the granted result is checked.
        shadowOf(main).clearNextStartedActivities();
        main.onRequestPermissionsResult(103, STORAGE, new int[] {0, 0});
        shadowOf(Looper.getMainLooper()).idle();
        assertOpened(main, FacebookActivity.class, links[1][0]);
    }

    @Test
    public void copiedSupportedLinkRaisesTheNotification() {
        MainActivity main = start(null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(ClipboardManager.class);
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // These asserts run without idling, so any notification is already there once
        // setPrimaryClip returns. An unsupported link raises none; a Facebook link raises exactly
        // one, titled "Copied text" with the link as its text.
        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.example.com/v"));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        clipboard.setPrimaryClip(ClipData.newPlainText("link", "https://www.facebook.com/v/2"));
        List<Notification> raised = shadowOf(notifications).getAllNotifications();
        assertEquals(1, raised.size());
        assertEquals("Copied text", raised.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("https://www.facebook.com/v/2", raised.get(0).extras.getString(Notification.EXTRA_TEXT));
    }

}
