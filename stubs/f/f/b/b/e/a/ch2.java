/*
 * Stand-in for the AdMob SDK's internal wrapper of an app-open load callback (not served by any
 * registry), under its obfuscated name.
 */
package f.f.b.b.e.a;

import f.f.b.b.a.u.a;

public class ch2 {
    public final a.a_2 a;

    public ch2(a.a_2 callback) {
        this.a = callback;
    }
}
