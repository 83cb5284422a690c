/*
 * Stand-in for the AdMob SDK's internal built ad request (not served by any registry), under its
 * obfuscated name: a the test device ids taken from the parameters.
 */
package f.f.b.b.e.a;

import java.util.HashSet;
import java.util.Set;

public class jo2 {
    public final Set<String> a;

    public jo2(mo2 params) {
        this.a = new HashSet<>(params.d);
    }
}
