/*
 * Stand-in for the AdMob SDK's InitializationStatus (not served by any registry) under its
 * obfuscated name; callers only receive it.
 */
package f.f.b.b.a.z;

public class b {
}
