/*
 * Tests the in-app browser under Robolectric. Each test seeds the static config list with a start
 * link, builds HomeActivity and clicks its views, while a local TestServer serves the watch pages
 * the extractor fetches. The format tests click the FAB, pump the main looper until the background
 * extraction posts its result, and then read the queued downloads from the shadow DownloadManager.
 * The other tests report page progress by hand, then check the download button and the activities
 * that the top buttons start.
 */
package com.brametor.freevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.Button;

import com.brametor.freevideodownloader.activity.DownloadsActivity;
import com.brametor.freevideodownloader.activity.HomeActivity;
import com.brametor.freevideodownloader.activity.MainActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.BooleanSupplier;

import app.model.AdConfig;

/** Video browser: the FAB's formats dialog, the downloads a format button queues, the download button state. */
@RunWith(RobolectricTestRunner.class)
public class VideoBrowserTest {
    /**
     * Mixes characters that the expected file name drops (quotes, colon, angle brackets, bar,
     * hash, slash, question mark, star, percent) with enough words that the name comes out cut
     * short; the download titles keep it whole.
     */
    static final String TITLE = "Cats: \"best\" of <2024> | part #1 / who? * 100% and more words cut off here";
    TestServer server;

    @Before
    public void setUp() throws Exception {
        server = new TestServer();
        String media = server.url("www.youtube.com", "/media/");
        // TestServer falls back to the bare path, so any /watch query without its own entry gets
        // this page. The videoDetails title overrides the page's title tag, and itag 398 repeats
        // 720p at 30 fps so the dialog has a duplicate to leave out.
        server.pages.put("/watch", "<html><head><title>page</title></head><body><script>var ytInitialPlayerResponse = "
                + "{\"videoDetails\":{\"title\":\"" + TITLE.replace("\"", "\\\"") + "\"},\"streamingData\":{"
                + "\"formats\":[{\"itag\":18,\"url\":\"" + media + "v360.mp4\",\"mimeType\":\"video/mp4; codecs=\\\"avc1\\\"\",\"height\":360,\"fps\":30}],"
                + "\"adaptiveFormats\":[{\"itag\":136,\"url\":\"" + media + "v720.mp4\",\"mimeType\":\"video/mp4\",\"height\":720,\"fps\":30},"
                + "{\"itag\":398,\"url\":\"" + media + "v720b.mp4\",\"mimeType\":\"video/mp4\",\"height\":720,\"fps\":30},"
                + "{\"itag\":140,\"url\":\"" + media + "a.m4a\",\"mimeType\":\"audio/mp4\"}]}};</script></body></html>");
        // These two pages have player JSON with no streams and no player JSON at all. The
        // extractor gives an empty set for the first and null for the second, and both must end in
        // the same toast.
        server.pages.put("/watch?v=empty", "<script>var ytInitialPlayerResponse = {\"streamingData\":{\"formats\":[]}};</script>");
        server.pages.put("/watch?v=plain", "<html><body>no player here</body></html>");
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * HomeActivity takes its start page from the config in Splash_Screen.configList, so the list
     * is cleared first to drop earlier tests' entries.
     */
    static HomeActivity start(String link) {
        AdConfig config = new AdConfig();
        config.getLink = link;
        Splash_Screen.configList.clear();
        Splash_Screen.configList.add(config);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /**
     * Polls up to 200 times at 50 ms (about 10 s), idling the main looper each time so the
     * extractor's result, posted there, gets delivered. On timeout it returns quietly and leaves
     * the failure to the caller's assertions.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void formatsDialogQueuesVideoAndAudio() throws Exception {
        HomeActivity activity = start(server.url("www.youtube.com", "/watch?v=abc"));
        activity.downloadFab.performClick();
        // The dialog layout keeps one child even when no formats are found, so more than one child
        // means the format buttons were added.
        waitFor(() -> activity.dialogLayout.getChildCount() > 1);
        assertTrue(activity.formatsDialog.isShowing());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        // lowest quality first, the second 720 stream (same height and fps) left out
        assertEquals(4, activity.dialogLayout.getChildCount());
        String[] labels = {"Audio", "360p", "720p"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((Button) activity.dialogLayout.getChildAt(i + 1)).getText().toString());
        }

        ShadowDownloadManager downloads = shadowOf((DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE));
        // This is TITLE with the dropped characters removed and cut short, as each destination
        // file name begins.
        String name = "Cats best of 2024  part 1  who  100 and more";
        // a muxed format: the video alone, no pair record
        activity.dialogLayout.getChildAt(2).performClick();
        assertFalse(activity.formatsDialog.isShowing());
        assertEquals(1, downloads.getRequestCount());
        assertRequest(downloads, 0, "v360.mp4", name + "-360pdownloading_wait.mp4", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        assertEquals(0, activity.getCacheDir().list((dir, file) -> file.contains("-")).length);

        // a DASH video: the video and its audio (itag 140), the pair recorded in the cache folder
        activity.dialogLayout.getChildAt(3).performClick();
        assertEquals(3, downloads.getRequestCount());
        assertRequest(downloads, 1, "v720.mp4", name + "-720pdownloading_wait.mp4", DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        assertRequest(downloads, 2, "a.m4a", name + "-720pdownloading_wait.mp3", DownloadManager.Request.VISIBILITY_HIDDEN);
        // The pair record is named by the two request ids, video then audio. Here that is 1 and 2,
        // since the shadow numbers requests from 0.
        assertTrue(new File(activity.getCacheDir(), "1-2").exists());
    }

    /**
     * Looks a request up by id and checks its source file, its destination under the downloads
     * folder, the whole TITLE as its title, and its notification visibility.
     */
    static void assertRequest(ShadowDownloadManager downloads, long id, String source, String file, int visibility) {
        ShadowDownloadManager.ShadowRequest request = shadowOf(downloads.getRequest(id));
        assertTrue(request.getUri().toString().endsWith("/media/" + source));
        String path = new File(request.getDestination().getPath()).getPath();
        assertTrue(path, path.endsWith("/Download/StatusSaver/tube/" + file));
        assertEquals(TITLE, request.getTitle().toString());
        assertEquals(visibility, request.getNotificationVisibility());
    }

    @Test
    public void pageWithoutFormatsSaysSo() throws Exception {
        // Each round builds a fresh activity and resets the toast record, so the wait sees only
        // this round's toast.
        for (String video : new String[]{"empty", "plain"}) {
            ShadowToast.reset();
            HomeActivity activity = start(server.url("www.youtube.com", "/watch?v=" + video));
            activity.downloadFab.performClick();
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("No video found to download", ShadowToast.getTextOfLatestToast());
            assertFalse(activity.formatsDialog.isShowing());
            assertEquals(1, activity.dialogLayout.getChildCount());
        }
    }

    @Test
    public void downloadButtonFollowsThePageAndTopButtonsNavigate() {
        String home = "https://m.youtube.com/";
        HomeActivity activity = start(home);
        WebChromeClient chrome = shadowOf(activity.webView).getWebChromeClient();
        activity.webView.loadUrl("https://m.youtube.com/watch?v=abc");
        // Reporting full progress drives the activity's page handling: on a watch page the
        // download button shows at full alpha.
        chrome.onProgressChanged(activity.webView, 100);
        assertEquals(View.VISIBLE, activity.downloadButton.getVisibility());
        assertEquals(1f, activity.downloadButton.getAlpha(), 0f);

        activity.webView.loadUrl("https://www.example.com/elsewhere");
        chrome.onProgressChanged(activity.webView, 100);
        // Leaving for another site sends the view back to the configured home link and hides the
        // button.
        assertEquals(home, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.downloadButton.getVisibility());

        // performClick runs the listener even on a GONE view, so this still starts
        // DownloadsActivity.
        activity.downloadButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadsActivity.class.getName(), next.getComponent().getClassName());
        activity.homeButton.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void browserTileOpensTheBrowserWithoutConfig() {
        Splash_Screen.configList.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rvtube).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        // With no config the browser loads no page, yet its download button still opens the
        // downloads screen.
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());
        activity.downloadButton.performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownloadsActivity.class.getName(), next.getComponent().getClassName());
    }
}
