/*
 * Tests the status tabs of WhatsappActivity against a temporary folder named by the
 * whatsapp.status.dir system property. Files written there must show in the image and video tabs,
 * and a row's download button must copy its file into the saved folder. The Save tab must then
 * list that copy. Each test builds its own activity through start, which idles the main looper
 * before handing back the pager's fragments in tab order.
 */
package com.brametor.freevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brametor.freevideodownloader.activity.Splash_Screen;
import com.brametor.freevideodownloader.activity.WhatsappActivity;

import app.video.downloader.fragment.SavedFragment;
import app.video.downloader.fragment.StatusAdapter;
import app.video.downloader.fragment.StatusFilesFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

/** The WhatsApp tabs list the status folder's images and videos and save one into Save. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappTest {
    File statuses;
    WhatsappActivity activity;

    @Before
    public void setUp() throws Exception {
        Splash_Screen.configList.clear();
        statuses = Files.createTempDirectory("statuses").toFile();
        // Each test gets a fresh temporary folder, and the fragments read this property to find
        // the statuses.
        System.setProperty("whatsapp.status.dir", statuses.getPath());
        // Copies left in the saved folder are deleted so the Save tab counts only this test's.
        // listFiles is null when the folder does not exist.
        File[] saved = StatusFilesFragment.savedFolder().listFiles();
        if (saved != null) for (File f : saved) f.delete();
    }

    @After
    public void tearDown() {
        // Cleared so later tests do not read this test's temporary folder.
        System.clearProperty("whatsapp.status.dir");
    }

    private List<androidx.fragment.app.Fragment> start() {
        activity = Robolectric.buildActivity(WhatsappActivity.class).setup().get();
        // Runs the work the activity posted to the main thread, so the lists are filled before the
        // tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        // Tab order: 0 images, 1 videos, 2 Save.
        return ((WhatsappActivity.TabPagerAdapter) activity.binding.viewpager.getAdapter()).fragments;
    }

    @Test
    public void listsStatusesAndSavesOne() throws Exception {
        for (String name : new String[] {"a.jpg", "b.jpg", "c.mp4"}) {
            try (FileOutputStream out = new FileOutputStream(new File(statuses, name))) {
                // Each file holds its own name, so the copy's contents show which file was saved.
                out.write(name.getBytes());
            }
        }
        List<androidx.fragment.app.Fragment> tabs = start();
        RecyclerView images = ((StatusFilesFragment) tabs.get(0)).binding.rvFileList;
        // Two of the three files are images, which leaves one video for the second tab.
        assertEquals(2, images.getAdapter().getItemCount());
        assertEquals(1, ((StatusFilesFragment) tabs.get(1)).binding.rvFileList.getAdapter().getItemCount());
        assertEquals(View.GONE, ((StatusFilesFragment) tabs.get(0)).binding.tvNoResult.getVisibility());

        File first = ((StatusAdapter) images.getAdapter()).files.get(0);
        ((StatusAdapter.Holder) images.findViewHolderForAdapterPosition(0)).binding.tvDownload.performClick();
        File copy = new File(StatusFilesFragment.savedFolder(), first.getName());
        assertEquals(first.getName(), new String(Files.readAllBytes(copy.toPath())));
        assertEquals("Status saved", ShadowToast.getTextOfLatestToast());

        // Switching to the Save tab and idling lets it list the saved folder, which now holds only
        // the copy.
        activity.binding.viewpager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        SavedFragment save = (SavedFragment) tabs.get(2);
        assertEquals(1, save.files.size());
        assertEquals(copy, save.files.get(0));
        assertEquals(View.GONE, save.binding.tvNoResult.getVisibility());
    }

    @Test
    public void emptyStatusFolderShowsTheEmptyText() {
        StatusFilesFragment images = (StatusFilesFragment) start().get(0);
        assertEquals(0, images.binding.rvFileList.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, images.binding.tvNoResult.getVisibility());
        assertTrue(images.binding.tvNoResult.getText().length() > 0);
    }
}
