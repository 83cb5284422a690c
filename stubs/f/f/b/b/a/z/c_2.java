/*
 * Stand-in for the AdMob SDK's OnInitializationCompleteListener (not served by any registry)
 * under its obfuscated name.
 */
package f.f.b.b.a.z;

public interface c_2 {
    void a(b status);
}
