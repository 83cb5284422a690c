/*
 * Stand-in for the AdMob SDK's AdLoader (not served by any registry) under its obfuscated name:
 * a the context, b the internal loader whose N6 loads a native ad.
 */
package f.f.b.b.a;

import android.content.Context;

import f.f.b.b.e.a.im2;

public class d_2 {
    public final Context a;
    public final im2 b;

    public d_2(Context context, im2 loader) {
        this.a = context;
        this.b = loader;
    }
}
