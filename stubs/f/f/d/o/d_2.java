/*
 * Stand-in for FirebaseRemoteConfig (not served by any registry), under its obfuscated name, in
 * place of the config server: getInstance() the single instance; fetch() reads a JSON object of
 * keys and values from the file named by the Java system property remote.config into the
 * fetched cache c and gives a completed Task (failed when the property is unset or the
 * file is missing or not a JSON object); the caller activates by moving them to the activated
 * cache d; a(key) reads an activated value ("" when absent). b runs listeners
 * directly on the calling thread.
 */
package f.f.d.o;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Executor;

import f.f.d.o.n.e_2;
import f.f.d.o.n.f_2;

public class d_2 {
    public static d_2 instance;

    public final Executor b = new Executor() {
        @Override
        public void execute(Runnable command) {
            command.run();
        }
    };
    public final e_2 c = new e_2();
    public final e_2 d = new e_2();

    public static synchronized d_2 getInstance() {
        if (instance == null) {
            instance = new d_2();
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
            f_2 fetched = new f_2(new JSONObject(text));
            synchronized (c) {
                c.c = Tasks.forResult(fetched);
            }
            return Tasks.forResult(null);
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }

    public String a(String key) {
        f_2 activated = d.c();
        if (activated == null) {
            return "";
        }
        return activated.c.optString(key, "");
    }
}
