/*
 * Stand-in for the AdMob SDK's AppOpenAd (not served by any registry) under its obfuscated name.
 * The loaded ad is f.f.b.b.e.a.nh2; a.a_2 is the load callback.
 */
package f.f.b.b.a.u;

import f.f.b.b.a.n;

public abstract class a {

    /** AppOpenAdLoadCallback: a(error) when the load failed, b(ad) when it loaded. */
    public abstract static class a_2 {
        public void a(n loadAdError) {
        }

        public void b(a appOpenAd) {
        }
    }
}
