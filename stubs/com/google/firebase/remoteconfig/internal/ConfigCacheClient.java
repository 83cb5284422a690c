/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient (not served by any registry): holds one
 * set of values in memory (no disk). cachedContainerTask is the Task of the held container,
 * getBlocking() the container (null when none), put(container, updateInMemory) stores one,
 * clear() empties the cache.
 */
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    public Task<ConfigContainer> cachedContainerTask = Tasks.forResult(null);

    public synchronized ConfigContainer getBlocking() {
        if (cachedContainerTask != null && cachedContainerTask.isComplete()
                && cachedContainerTask.isSuccessful()) {
            return cachedContainerTask.getResult();
        }
        return null;
    }

    public Task<ConfigContainer> put(ConfigContainer container, boolean updateInMemory) {
        // Kept in memory only; real Firebase writes a disk file first.
        Task<ConfigContainer> stored = Tasks.forResult(container);
        if (updateInMemory) {
            synchronized (this) {
                cachedContainerTask = stored;
            }
        }
        return stored;
    }

    public synchronized void clear() {
        cachedContainerTask = Tasks.forResult(null);
    }
}
