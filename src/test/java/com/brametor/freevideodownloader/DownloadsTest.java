/*
 * Drives the Downloads screen over a folder that setUp refills before each test with an empty
 * clip.mp4 and an empty notes.txt. The tests open a row's options dialog and pick Play, Delete or
 * Share, then inspect the started intent, the files left and the list. They also cover an empty or
 * missing folder, and the Back button with and without an interstitial ad id configured.
 */
package com.brametor.freevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.brametor.freevideodownloader.activity.DownloadsActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;

import app.model.AdConfig;
import app.util.AppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** The Downloads screen lists the download folder; Play, Delete and Share act on a file. */
@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    /**
     * Resolved from AppUtils.downloadFolderPath after TestStorage.layOut has run.
     */
    File folder;
    DownloadsActivity activity;

    @Before
    public void setUp() throws Exception {
        // Clears any ad configuration left by an earlier test, so ads appear only where a test
        // adds one.
        Splash_Screen.configList.clear();
        TestStorage.layOut();
        folder = new File(AppUtils.downloadFolderPath);
        // listFiles returns null when the folder does not exist, which is why there is a null
        // check.
        File[] old = folder.listFiles();
        if (old != null) for (File f : old) f.delete();
        folder.mkdirs();
        // Two empty files: one with a video extension and one with an extension of no known kind.
        new FileOutputStream(new File(folder, "clip.mp4")).close();
        new FileOutputStream(new File(folder, "notes.txt")).close();
        // The manifest's FileProvider (its ProviderInfo grants uri permissions), which deletes files.
        Robolectric.setupContentProvider(FileProvider.class);
    }

    private void start() {
        activity = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        // Idling lets work posted during setup finish before the tests read the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Finds the row showing the file name and clicks its view with the given id. */
    private void clickRow(String name, int viewId) {
        ListView list = activity.findViewById(R.id.listView);
        // Searches only the rows that are laid out as children of the ListView.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.fileName)).getText().toString().equals(name)) {
                row.findViewById(viewId).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /** Picks an entry of the options dialog (0 Play, 1 Delete, 2 Share) of the file's row. */
    private void option(String name, int which) {
        clickRow(name, R.id.MoreOpts);
        // The latest dialog is the options dialog that the MoreOpts click opened.
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Passes the index as the clicked position and as the id, so 1 means Delete.
        items.performItemClick(items.getChildAt(which), which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Uri uriOf(String name) {
        // The authority must match the manifest's FileProvider for the URIs to compare equal.
        return FileProvider.getUriForFile(activity, "com.brametor.freevideodownloader.provider", new File(folder, name));
    }

    @Test
    public void listsFilesAndPlaysAVideo() {
        start();
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(2, list.getAdapter().getCount());
        // Equal adapter and child counts show that both files were laid out as rows.
        assertEquals(2, list.getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.textViewNoDownloads).getVisibility());

        option("clip.mp4", 0);
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        assertEquals(uriOf("clip.mp4"), play.getData());
        assertEquals("content", play.getData().getScheme());
        // The read-grant flag lets the receiving app open the content URI.
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // The row's own Open view: a file of no known kind opens as any type.
        clickRow("notes.txt", R.id.OpenDonwlaods);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals("*/*", open.getType());
        assertEquals(uriOf("notes.txt"), open.getData());
    }

    @Test
    public void deleteConfirmedRemovesFileAndRow() {
        start();
        option("clip.mp4", 1);
        // Delete asks for confirmation first, and the positive button performs it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((AlertDialog) confirm).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(new File(folder, "clip.mp4").exists());
        // Only the chosen file is removed; the other file and its row remain.
        assertTrue(new File(folder, "notes.txt").exists());
        ListView list = activity.findViewById(R.id.listView);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, list.getChildCount());
        assertEquals("Deleted Successfully!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareSendsTheFileThroughAChooser() {
        start();
        option("clip.mp4", 2);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("video/mp4", send.getType());
        assertEquals(uriOf("clip.mp4"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void emptyOrMissingFolderShowsNoDownloads() {
        // Emptied here after setUp refilled the folder, so the screen starts with an existing but
        // empty folder.
        for (File f : folder.listFiles()) f.delete();
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewNoDownloads).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listView).getVisibility());

        // Deleting the now empty folder covers the case where listFiles returns null.
        folder.delete();
        start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textViewNoDownloads).getVisibility());
    }

    @Test
    public void backShowsALoadedInterstitialElseCloses() {
        // Turns native ads off and selects an AdMob interstitial with a non-empty id.
        AdConfig config = new AdConfig();
        config.nativeType = "off";
        config.interstitialType = "admob";
        config.admobInterstitialId = "inter-1";
        Splash_Screen.configList.add(config);
        start();
        activity.findViewById(R.id.imBack).performClick();
        // Right after the click the screen stays open while the ad is showing.
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the ad closes the screen and loads the next ad.
        assertTrue(activity.isFinishing());
        assertTrue(activity.admobInterstitialAd.isLoaded());

        // With an empty id, no interstitial is available and Back closes the screen at once.
        config.admobInterstitialId = "";
        start();
        activity.findViewById(R.id.imBack).performClick();
        assertTrue(activity.isFinishing());
    }
}
