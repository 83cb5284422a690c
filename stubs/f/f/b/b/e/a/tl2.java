/*
 * Stand-in for the AdMob SDK's internal creator of an app-open ad manager (not served by any
 * registry), under its obfuscated name: b(context, false) gives the manager for the ad unit.
 */
package f.f.b.b.e.a;

import android.content.Context;

public class tl2 {
    public final String adUnitId;

    public tl2(nl2 client, Context context, el2 adSize, String adUnitId, xa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public qm2 b(Context context, boolean remote) {
        return new qm2(adUnitId);
    }
}
