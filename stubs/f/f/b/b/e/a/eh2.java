/*
 * Stand-in for the AdMob SDK's internal wrapper of a FullScreenContentCallback (not served by any
 * registry), under its obfuscated name.
 */
package f.f.b.b.e.a;

import com.google.android.gms.ads.FullScreenContentCallback;

public class eh2 {
    public final FullScreenContentCallback a;

    public eh2(FullScreenContentCallback callback) {
        this.a = callback;
    }
}
