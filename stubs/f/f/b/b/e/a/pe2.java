/*
 * Stand-in for the SDK helper (not served by any registry) whose z0(x) gives a Task already
 * completed with x; it uses the real play-services-tasks.
 */
package f.f.b.b.e.a;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class pe2 {
    public static <T> Task<T> z0(T result) {
        return Tasks.forResult(result);
    }
}
