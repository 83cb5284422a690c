/*
 * Stand-in for the AdMob SDK's banner size (not served by any registry) under its obfuscated
 * name: the public AdSize.
 */
package f.f.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdSize;

public class f_2 extends AdSize {

    public f_2(int width, int height) {
        super(width, height);
    }

    /** The anchored adaptive banner size for the given width in dp (height 50). */
    public static f_2 a(Context context, int width) {
        return new f_2(width, 50);
    }
}
