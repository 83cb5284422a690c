/*
 * Stand-in for FirebaseRemoteConfig (not served by any registry), in place of the config server:
 * getInstance() the single instance; fetch() reads a JSON object of keys and values from the file
 * named by the Java system property remote.config into fetchedConfigsCache and gives a completed
 * Task (failed when the property is unset or the file is missing or not a JSON object); the
 * caller activates by moving them to activatedConfigsCache; getString(key) reads an activated
 * value ("" when absent). executor runs listeners directly on the calling thread.
 */
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public static FirebaseRemoteConfig instance;

    public final Executor executor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // Runs on the caller's thread; the SDK's executor is a background one.
            command.run();
        }
    };
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> fetch() {
        String path = System.getProperty("remote.config");
        if (path == null || path.isEmpty()) {
            return Tasks.forException(new IllegalStateException("remote.config is not set"));
        }
        try {
            String text = new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
            ConfigContainer fetched = new ConfigContainer(new JSONObject(text));
            synchronized (fetchedConfigsCache) {
                fetchedConfigsCache.cachedContainerTask = Tasks.forResult(fetched);
            }
            return Tasks.forResult(null);
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }

    public String getString(String key) {
        ConfigContainer activated = activatedConfigsCache.getBlocking();
        if (activated == null) {
            return "";
        }
        // Unlike the SDK, in-app defaults are never consulted here.
        return activated.getConfigs().optString(key, "");
    }
}
