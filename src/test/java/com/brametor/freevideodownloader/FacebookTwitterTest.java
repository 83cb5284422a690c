/*
 * Covers the Facebook and Twitter screens against a TestServer that serves pages from a map and
 * records each request. A link given through the CopyIntent extra, or copied to the clipboard,
 * fills the input field. Download fetches the page and queues its og:video URL with the
 * DownloadManager, which is observed through its shadow. Bad input shows a toast and fetches
 * nothing. The Facebook downloads tab lists its folder after a refresh.
 */
package com.brametor.freevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.brametor.freevideodownloader.activity.FacebookActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;
import com.brametor.freevideodownloader.activity.TwitterActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.fragment.DownloadsFragment;
import app.util.AppUtils;

/**
 * Jobs 6 and 8: the Facebook and Twitter screens download a page's og:video, reject bad links,
 * and their downloads tab lists the screen's folder.
 */
@RunWith(RobolectricTestRunner.class)
public class FacebookTwitterTest {
    /**
     * A fresh server is created per test and closed in tearDown.
     */
    TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        Splash_Screen.configList.clear();
        // progressDialog is a shared static, so it is reset to keep a dialog from a previous test
        // out of this one.
        AppUtils.progressDialog = null;
        // Runs before any use of AppUtils folder paths.
        TestStorage.layOut();
    }

    @After
    public void tearDown() {
        server.close();
    }

    static <T extends Activity> T start(Class<T> type, String copied) {
        // The CopyIntent extra carries the link that should fill the input field; an empty string
        // leaves the field to the clipboard.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("CopyIntent", copied);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static ShadowDownloadManager downloads() {
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE));
    }

    /** Sleeps and idles the main looper until count downloads are queued or about 5 s pass. */
    static void awaitDownloads(int count) throws InterruptedException {
        // Up to 100 rounds of 50 ms gives about 5 s; each round idles the main looper so results
        // posted from a background fetch can run.
        for (int i = 0; i < 100 && downloads().getRequestCount() < count; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails if the expected count was not reached within the wait.
        assertEquals(count, downloads().getRequestCount());
    }

    static void assertDownload(int id, String uri, String path) {
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads().getRequest(id));
        assertEquals(uri, request.getUri().toString());
        // Both sides are compared as File objects, so the same location matches even when the path
        // strings differ in form.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), path),
                new File(request.getDestination().getPath()));
    }

    /** The page named in CopyIntent fills the field; Download queues its og:video. */
    void downloadsOgVideo(Class<? extends Activity> type, String host, String folder, int inputId, int buttonId)
            throws Exception {
        String video = server.url("www.example.com", "/media/v42");
        // Only the page carries the video URL, in an og:video meta tag that points at another
        // host.
        server.pages.put("/post/1", "<html><head><meta property=\"og:video\" content=\"" + video + "\"></head></html>");
        String link = server.url(host, "/post/1");
        Activity activity = start(type, link);
        assertEquals(link, ((EditText) activity.findViewById(inputId)).getText().toString());

        activity.findViewById(buttonId).performClick();
        awaitDownloads(1);
        // The file is named after the last path segment plus ".mp4", under the screen's own folder
        // in the public Downloads directory.
        assertDownload(0, video, "StatusSaver/" + folder + "/v42.mp4");
        assertEquals("/post/1|null", server.requests.get(0));
    }

    /**
     * A copied link fills the field; then empty, non-URL and other-host input each give their
     * message and fetch nothing.
     */
    static void rejectsBadInput(TestServer server, Class<? extends Activity> type, String host, int inputId,
            int buttonId) throws Exception {
        // The clipboard holds a valid link, and an empty CopyIntent makes the screen take the
        // field's text from the clipboard.
        String link = server.url(host, "/post/1");
        ((ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("link", link));
        Activity activity = start(type, "");
        EditText input = activity.findViewById(inputId);
        assertEquals(link, input.getText().toString());

        // The cases are empty input, text that is not a URL, and a URL on a host other than the
        // screen's, which also gets "Enter Valid Url".
        String[][] cases = {{"", "Enter Url"}, {"not a link", "Enter Valid Url"},
                {server.url("www.example.com", "/post/1"), "Enter Valid Url"}};
        for (String[] c : cases) {
            // Reset so that the latest toast belongs to this case.
            ShadowToast.reset();
            input.setText(c[0]);
            activity.findViewById(buttonId).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // The wait and idle give any background fetch time to reach the server before the checks
        // that nothing was requested or queued.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.requests.isEmpty());
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void facebookLinkDownloadsOgVideo() throws Exception {
        downloadsOgVideo(FacebookActivity.class, "www.facebook.com", "Facebook", R.id.input_text, R.id.login_button);
    }

    @Test
    public void facebookRejectsBadInput() throws Exception {
        rejectsBadInput(server, FacebookActivity.class, "www.facebook.com", R.id.input_text, R.id.login_button);
    }

    /** A page without og:video, or a missing page, queues nothing and closes the progress dialog. */
    @Test
    public void facebookPageWithoutVideoQueuesNothing() throws Exception {
        server.pages.put("/post/2", "<html><head><title>no video</title></head></html>");
        // One page exists without og:video, and the other path has no page at all.
        for (String path : new String[]{"/post/2", "/missing"}) {
            FacebookActivity activity = start(FacebookActivity.class, server.url("www.facebook.com", path));
            activity.binding.loginButton.performClick();
            // The progress dialog shows as soon as Download is clicked.
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Waits up to about 5 s for the fetch to finish and close the dialog.
            for (int i = 0; i < 100 && ShadowDialog.getLatestDialog().isShowing(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
        // Each path was fetched exactly once, the missing one included, and neither queued a
        // download.
        assertEquals(2, server.requests.size());
        assertEquals(0, downloads().getRequestCount());
    }

    @Test
    public void twitterLinkDownloadsOgVideo() throws Exception {
        downloadsOgVideo(TwitterActivity.class, "twitter.com", "Twitter", R.id.et_text, R.id.login_btn1);
    }

    @Test
    public void twitterRejectsBadInput() throws Exception {
        rejectsBadInput(server, TwitterActivity.class, "twitter.com", R.id.et_text, R.id.login_btn1);
    }

    /** The tab shows the empty text, lists a file after pull to refresh, and a tap opens it. */
    @Test
    public void downloadsTabListsScreenFolder() throws Exception {
        FacebookActivity activity = start(FacebookActivity.class, "");
        shadowOf(Looper.getMainLooper()).idle();
        // The cast assumes the first fragment of the Facebook screen is its downloads tab.
        DownloadsFragment tab = (DownloadsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, tab.binding.tvNoResult.getVisibility());

        // The tab reads the "Facebook/" folder under AppUtils.rootFolderPath.
        File file = new File(AppUtils.rootFolderPath + "Facebook/", "clip.mp4");
        file.getParentFile().mkdirs();
        assertTrue(file.createNewFile());
        // The new file shows up only after onRefresh rescans the folder.
        tab.onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tab.binding.tvNoResult.getVisibility());
        assertEquals(1, tab.binding.rvFileList.getAdapter().getItemCount());
        DownloadsFragment.FileAdapter.Holder row =
                (DownloadsFragment.FileAdapter.Holder) tab.binding.rvFileList.findViewHolderForAdapterPosition(0);
        assertEquals("clip.mp4", row.binding.tvFileName.getText().toString());

        row.binding.rlMain.performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The row opens the file through the app's FileProvider authority with a video MIME type.
        assertEquals("com.brametor.freevideodownloader.provider", open.getData().getAuthority());
        assertEquals("video/mp4", open.getType());
    }
}
