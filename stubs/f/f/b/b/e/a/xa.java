/*
 * Stand-in for the AdMob SDK's internal mediation adapter creator (not served by any registry),
 * under its obfuscated name; the stand-in loaders need nothing from it.
 */
package f.f.b.b.e.a;

public class xa {
}
