/*
 * Stand-in for Firebase Remote Config's activation step (not served by any registry), under its
 * obfuscated name: once the fetched values are stored as the active ones, the fetched cache is
 * emptied, so they are not activated twice.
 */
package f.f.d.o;

import com.google.android.gms.tasks.OnSuccessListener;

import f.f.d.o.n.f_2;

public class a implements OnSuccessListener<f_2> {
    public final d_2 a;

    public a(d_2 config) {
        this.a = config;
    }

    @Override
    public void onSuccess(f_2 activated) {
        a.c.b();
    }
}
