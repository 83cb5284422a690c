package com.brametor.freevideodownloader;

import android.os.Environment;

import androidx.core.content.FileProvider;

import org.robolectric.shadows.ShadowEnvironment;

import java.lang.reflect.Field;
import java.util.Map;

import app.util.AppUtils;

/**
 * Lays out each test's storage as on a device: Downloads inside the external storage folder that
 * the FileProvider's external-path names. Robolectric gives every test its own folders, while
 * AppUtils' static paths and FileProvider's cached roots keep the first test's: both are reset.
 */
public class TestStorage {
    public static void layOut() throws Exception {
        // Makes public directories such as Downloads live inside this test's external storage
        // folder.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        AppUtils.rootFolderPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/StatusSaver/";
        AppUtils.downloadFolderPath = AppUtils.rootFolderPath + "tube/";
        // FileProvider keeps its roots in this private static map, and clearing it makes the next
        // lookup read this test's folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
