/*
 * Stand-in for Firebase Remote Config's ConfigCacheClient (not served by any registry), under its
 * obfuscated name: holds one set of values in memory (no disk). c is the Task of the held
 * container, c() the container (null when none), g(container, updateInMemory) stores one, b()
 * empties the cache.
 */
package f.f.d.o.n;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class e_2 {
    public Task<f_2> c = Tasks.forResult(null);

    public synchronized f_2 c() {
        if (c != null && c.isComplete() && c.isSuccessful()) {
            return c.getResult();
        }
        return null;
    }

    public Task<f_2> g(f_2 container, boolean updateInMemory) {
        Task<f_2> stored = Tasks.forResult(container);
        if (updateInMemory) {
            synchronized (this) {
                c = stored;
            }
        }
        return stored;
    }

    public synchronized void b() {
        c = Tasks.forResult(null);
    }
}
