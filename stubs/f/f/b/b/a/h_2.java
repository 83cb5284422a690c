/*
 * Stand-in for the AdMob SDK's banner view (not served by any registry) under its obfuscated
 * name: the public AdView, with a(request) for loadAd.
 */
package f.f.b.b.a;

import android.content.Context;

import com.google.android.gms.ads.AdView;

public class h_2 extends AdView {

    public h_2(Context context) {
        super(context);
    }

    /** loadAd */
    public void a(e_2 adRequest) {
        loadAd(adRequest);
    }
}
