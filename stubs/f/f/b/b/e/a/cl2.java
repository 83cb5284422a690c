/*
 * Stand-in for the AdMob SDK's internal request parcel (not served by any registry), under its
 * obfuscated name: what the loaders' load calls take.
 */
package f.f.b.b.e.a;

import android.content.Context;

public class cl2 {
    public final jo2 a;

    public cl2(jo2 request) {
        this.a = request;
    }

    public static cl2 a(Context context, jo2 request) {
        return new cl2(request);
    }
}
