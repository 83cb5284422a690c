/*
 * Stand-in for the AdMob SDK's internal ad size parcel (not served by any registry), under its
 * obfuscated name: g() is the size of an app-open ad.
 */
package f.f.b.b.e.a;

public class el2 {
    public static el2 g() {
        return new el2();
    }
}
