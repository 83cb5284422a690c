/*
 * Stand-in for the AdMob SDK's internal client API handle (not served by any registry), under its
 * obfuscated name; the loader creators take it and need nothing from it.
 */
package f.f.b.b.e.a;

public class nl2 {
}
