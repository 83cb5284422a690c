/*
 * Tests InstagramActivity with Robolectric against a local TestServer. Each test starts the screen
 * with a link through the FacebookTwitterTest helpers, clicks the fetch button, and checks the
 * requests the server recorded and the downloads that follow. setUp clears the static state kept
 * between tests in one JVM (Splash_Screen.configList, AppUtils.progressDialog, and the AsyncPrefs
 * and ApiRequester instances) and lays out test storage; tearDown closes the server. The
 * preferences reached through prefs() are the store the screen builds its cookies from and the
 * store LoginActivity writes its session into.
 */
package com.brametor.freevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.webkit.CookieManager;
import android.webkit.WebView;

import com.brametor.freevideodownloader.activity.InstagramActivity;
import com.brametor.freevideodownloader.activity.LoginActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.listener.AsyncPrefs;
import app.network.ApiRequester;
import app.util.AppUtils;

/**
 * The Instagram screen downloads every item of a post's JSON with the login cookies,
 * rejects bad links, and its switch logs in through LoginActivity and out through the dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class InstagramTest {
    /**
     * A new server for each test, closed in tearDown. As the assertions show, each entry in
     * requests reads as path and query, a bar, then the Cookie header sent.
     */
    TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        // These statics outlive a single test, so a config, a dialog or a cached preferences
        // holder from an earlier test would otherwise leak into this one.
        Splash_Screen.configList.clear();
        AppUtils.progressDialog = null;
        AsyncPrefs.instance = null;
        ApiRequester.instance = null;
        TestStorage.layOut();
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Goes through the app's AsyncPrefs instance, so values written here are the same ones the
     * activities read.
     */
    static SharedPreferences prefs() {
        return AsyncPrefs.getInstance(RuntimeEnvironment.getApplication()).preferences;
    }

    @Test
    public void postDownloadsEveryItemWithCookies() throws Exception {
        // commit writes synchronously, so both values are stored before the screen reads them for
        // the cookie header.
        prefs().edit().putString("user_id", "42").putString("session_id", "s3cr3t").commit();
        String image = server.url("www.example.com", "/img/small.jpg");
        String large = server.url("www.example.com", "/img/large.jpg");
        String video = server.url("www.example.com", "/vid/clip.mp4");
        // A sidecar post with two children: an image with two display_resources (small, then
        // large) and a video. The expected result is one download per child, the image's last
        // resource and the video's video_url, so two in total.
        server.pages.put("/p/ABC/?__a=1", "{\"graphql\":{\"shortcode_media\":{\"is_video\":false,"
                + "\"edge_sidecar_to_children\":{\"edges\":["
                + "{\"node\":{\"is_video\":false,\"display_resources\":[{\"src\":\"" + image + "\"},{\"src\":\"" + large + "\"}]}},"
                + "{\"node\":{\"is_video\":true,\"video_url\":\"" + video + "\"}}]}}}}");
        // The extra igshid query is dropped: the recorded request is /p/ABC/?__a=1 only.
        String link = server.url("www.instagram.com", "/p/ABC/?igshid=xyz");
        // The link is passed as shared text, and the assertion below shows it was copied into the
        // input field.
        InstagramActivity activity = FacebookTwitterTest.start(InstagramActivity.class, link);
        assertEquals(link, activity.binding.inputText.getText().toString());

        activity.binding.loginButton.performClick();
        FacebookTwitterTest.awaitDownloads(2);
        // Cookie values come from the stored preferences: user_id 42 becomes ds_user_id=42 and
        // session_id s3cr3t becomes sessionid=s3cr3t.
        assertEquals("/p/ABC/?__a=1|ds_user_id=42; sessionid=s3cr3t", server.requests.get(0));
        // The saved name is the url's last path segment under StatusSaver/Insta, so large.jpg and
        // clip.mp4.
        FacebookTwitterTest.assertDownload(0, large, "StatusSaver/Insta/large.jpg");
        FacebookTwitterTest.assertDownload(1, video, "StatusSaver/Insta/clip.mp4");
    }

    /** A single image post downloads its largest display resource; a missing post nothing until it is there. */
    @Test
    public void singlePostDownloadsLargestImage() throws Exception {
        String large = server.url("www.example.com", "/img/big.jpg");
        // The resources are listed tiny first, then big; only the last one, big.jpg, is expected
        // to download.
        server.pages.put("/p/ONE/?__a=1", "{\"graphql\":{\"shortcode_media\":{\"is_video\":false,\"display_resources\":["
                + "{\"src\":\"" + server.url("www.example.com", "/img/tiny.jpg") + "\"},{\"src\":\"" + large + "\"}]}}}");
        FacebookTwitterTest.start(InstagramActivity.class, server.url("www.instagram.com", "/p/ONE/")).binding.loginButton.performClick();
        FacebookTwitterTest.awaitDownloads(1);
        FacebookTwitterTest.assertDownload(0, large, "StatusSaver/Insta/big.jpg");

        InstagramActivity missing = FacebookTwitterTest.start(InstagramActivity.class, server.url("www.instagram.com", "/p/GONE/"));
        missing.binding.loginButton.performClick();
        // The progress dialog is up while the fetch runs. The loop polls up to 100 times at 50 ms,
        // about five seconds, idling the main looper so the failed result is delivered and the
        // dialog dismissed.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // This test stores no login values, so both cookies go out with empty values.
        assertEquals("/p/GONE/?__a=1|ds_user_id=; sessionid=", server.requests.get(1));
        // Still one download, the earlier one: a post the server doesn't have downloads nothing.
        assertEquals(1, FacebookTwitterTest.downloads().getRequestCount());

        // Once the post is there, a second try from the same screen downloads it.
        server.pages.put("/p/GONE/?__a=1", server.pages.get("/p/ONE/?__a=1"));
        // The retry reuses the ONE post's body, so one more download makes two in total.
        missing.binding.loginButton.performClick();
        FacebookTwitterTest.awaitDownloads(2);
    }

    @Test
    public void badInputFetchesNothing() throws Exception {
        // The shared helper drives the input field and button by these ids, with the Instagram
        // host.
        FacebookTwitterTest.rejectsBadInput(server, InstagramActivity.class, "www.instagram.com",
                R.id.input_text, R.id.login_button);
    }

    /** The switch row opens LoginActivity; its session cookies check the switch; "Yes" logs out. */
    @Test
    public void loginStoresSessionAndLogoutClearsIt() {
        // Empty shared text and no stored login, so the switch starts unchecked.
        InstagramActivity activity = FacebookTwitterTest.start(InstagramActivity.class, "");
        assertFalse(activity.binding.loginSwitch.isChecked());
        activity.binding.loginInstagramLayout.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        // Request code 100 is the one the login result is delivered back with below.
        assertEquals(100, started.requestCode);

        // Built from the very intent the screen started, so LoginActivity sees the same extras.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started.intent).setup().get();
        String page = "https://www.instagram.com/";
        // The cookies must be set before the page-finished callback. The checks below show the
        // mapping: sessionid to session_id, ds_user_id to user_id, csrftoken to csrf.
        CookieManager.getInstance().setCookie(page, "csrftoken=tok");
        CookieManager.getInstance().setCookie(page, "sessionid=s3cr3t");
        CookieManager.getInstance().setCookie(page, "ds_user_id=42");
        WebView web = login.binding.webView;
        // Calls the client's callback directly, as if the page had finished loading.
        shadowOf(web).getWebViewClient().onPageFinished(web, page);
        assertTrue(login.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(prefs().getBoolean("IsInstaLogin", false));
        assertEquals("s3cr3t", prefs().getString("session_id", ""));
        assertEquals("42", prefs().getString("user_id", ""));
        assertEquals("tok", prefs().getString("csrf", ""));

        // Delivers the login's result intent back under the original request, and that result
        // checks the switch.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(login).getResultIntent());
        assertTrue(activity.binding.loginSwitch.isChecked());

        // A second click while logged in shows a confirmation dialog instead of starting
        // LoginActivity. Idling lets work posted by the Yes button run. The values are left as
        // empty strings, not removed, as the null defaults show.
        activity.binding.loginInstagramLayout.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.binding.loginSwitch.isChecked());
        assertFalse(prefs().getBoolean("IsInstaLogin", true));
        assertEquals("", prefs().getString("session_id", null));
        assertEquals("", prefs().getString("user_id", null));
    }
}
