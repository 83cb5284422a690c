/*
 * Inflates each data-binding layout through DataBindingUtil and checks that BindingMapper produces
 * the expected implementation class for it. It also checks that a layout without a mapping yields
 * null. A root view with the wrong tag, or no tag, is rejected with an exact error message.
 */
package com.brametor.freevideodownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.databinding.*;
import app.ui.BindingMapper;

/** BindingMapper, reached through DataBindingUtil, pairs each layout with its binding class. */
@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {
    @Test
    public void eachMappedLayoutGetsItsBinding() {
        // Wraps the application in AppTheme so the layouts inflate with the app's theme
        // attributes.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        // Each row pairs a layout id with the exact binding class expected for it.
        Object[][] pairs = {
                {R.layout.activity_facebook, FacebookBindingImpl.class},
                {R.layout.activity_full_view, FullViewBindingImpl.class},
                {R.layout.activity_instagram, InstagramBindingImpl.class},
                {R.layout.activity_login, LoginBindingImpl.class},
                {R.layout.activity_main, ActivityMainBindingImpl.class},
                {R.layout.activity_twitter, TwitterTabsBindingImpl.class},
                {R.layout.activity_webview, WebBrowserBindingImpl.class},
                {R.layout.activity_whatsapp, WhatsappTabsBindingImpl.class},
                {R.layout.fragment_history, FileListBindingImpl.class},
                {R.layout.fragment_whatsapp_image, StatusGridBindingImpl.class},
                {R.layout.item_download, DownloadProgressBindingImpl.class},
                {R.layout.items_file_view, VideoItemBindingImpl.class},
                {R.layout.items_whatsapp_view, StatusItemBindingImpl.class},
                {R.layout.layout_how_to, TutorialBindingImpl.class}};
        for (Object[] pair : pairs) {
            // DataBindingUtil looks up the binding through the mapper; with a null parent and
            // attach false, the inflated root stands alone.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) pair[0], null, false);
            // Compares the exact runtime class, so a subclass or another binding would fail.
            assertEquals(pair[1], binding.getClass());
        }
        // A layout the mapper does not know gives no binding.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.backdailog, null, false));

        // A root tagged for another layout, or untagged, is refused.
        View root = inflater.inflate(R.layout.activity_main, null);
        // This tag belongs to another layout, so it does not match activity_main.
        root.setTag("layout/activity_facebook_0");
        try {
            new BindingMapper().getDataBinder(null, root, R.layout.activity_main);
            fail("wrong tag accepted");
        } catch (IllegalArgumentException expected) {
            // The message names the requested layout and repeats the tag that was received.
            assertEquals("The tag for activity_main is invalid. Received: layout/activity_facebook_0",
                    expected.getMessage());
        }
        // A null tag is rejected as well; only the message is checked, so any RuntimeException
        // type passes.
        root.setTag(null);
        try {
            new BindingMapper().getDataBinder(null, root, R.layout.activity_main);
            fail("missing tag accepted");
        } catch (RuntimeException expected) {
            assertEquals("view must have a tag", expected.getMessage());
        }
    }
}
