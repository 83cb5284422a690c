/*
 * Stand-in for the AdMob SDK's internal client registry (not served by any registry), under its
 * obfuscated name: zl2.j.b is the client API handle.
 */
package f.f.b.b.e.a;

public class zl2 {
    public static final zl2 j = new zl2();

    public final nl2 b = new nl2();
}
