/*
 * Stand-in for the AdMob SDK's internal wrapper of a native-ad listener (not served by any
 * registry), under its obfuscated name.
 */
package f.f.b.b.e.a;

import f.f.b.b.a.w.j_2;

public class l5 {
    public final j_2.a a;

    public l5(j_2.a listener) {
        this.a = listener;
    }
}
