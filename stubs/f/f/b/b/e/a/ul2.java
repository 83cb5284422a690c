/*
 * Stand-in for the AdMob SDK's internal creator of a native ad loader builder (not served by any
 * registry), under its obfuscated name: b(context, false) gives the builder for the ad unit.
 */
package f.f.b.b.e.a;

import android.content.Context;

public class ul2 {
    public final String adUnitId;

    public ul2(nl2 client, Context context, String adUnitId, xa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public nm2 b(Context context, boolean remote) {
        return new nm2(adUnitId);
    }
}
