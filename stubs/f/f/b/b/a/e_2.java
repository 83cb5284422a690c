/*
 * Stand-in for the AdMob SDK's ad request (not served by any registry) under its obfuscated name:
 * the public AdRequest, with its builder as e_2.a.
 */
package f.f.b.b.a;

import com.google.android.gms.ads.AdRequest;

public class e_2 extends AdRequest {

    public e_2(a builder) {
        super(builder);
    }

    /** AdRequest.Builder; its field {@code a} holds the request parameters. */
    public static class a extends AdRequest.Builder {
    }
}
