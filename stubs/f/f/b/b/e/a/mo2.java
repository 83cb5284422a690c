/*
 * Stand-in for the AdMob SDK's internal ad request parameters (not served by any registry), under
 * its obfuscated name: d the test device ids.
 */
package f.f.b.b.e.a;

import java.util.HashSet;

public class mo2 {
    public final HashSet<String> d = new HashSet<>();
}
