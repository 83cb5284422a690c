/*
 * Stand-in for Firebase Remote Config's activation step (not served by any registry), under its
 * obfuscated name: once the fetched values are stored as the active ones, the fetched cache is
 * emptied, so they are not activated twice.
 */
package f.f.d.o;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class a implements OnSuccessListener<ConfigContainer> {
    public final FirebaseRemoteConfig a;

    public a(FirebaseRemoteConfig config) {
        this.a = config;
    }

    @Override
    public void onSuccess(ConfigContainer activated) {
        a.fetchedConfigsCache.clear();
    }
}
