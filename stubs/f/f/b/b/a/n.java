/*
 * Stand-in for the AdMob SDK's LoadAdError (not served by any registry) under its obfuscated
 * name: the error a failed load reports.
 */
package f.f.b.b.a;

import com.google.android.gms.ads.AdError;

public class n extends AdError {

    public n(int code, String message, String domain) {
        super(code, message, domain);
    }
}
