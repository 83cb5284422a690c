/*
 * Stand-in for the AdMob SDK's AdLoader (not served by any registry): a the context, b the
 * internal loader whose N6 loads a native ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

import f.f.b.b.e.a.im2;

public class AdLoader {
    public final Context a;
    public final im2 b;

    public AdLoader(Context context, im2 loader) {
        this.a = context;
        this.b = loader;
    }
}
