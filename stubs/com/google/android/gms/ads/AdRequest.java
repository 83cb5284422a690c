/*
 * Stand-in for the AdMob SDK's AdRequest (not served by any registry). The request carries only
 * its test device ids; whether a load succeeds depends on the ad unit id alone.
 */
package com.google.android.gms.ads;

import f.f.b.b.e.a.jo2;
import f.f.b.b.e.a.mo2;

public class AdRequest {
    /** The error code reported when a load has no (or an empty) ad unit id. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    /** The internal request built from the builder's parameters. */
    public final jo2 a;

    public AdRequest(Builder builder) {
        this.a = new jo2(builder.a);
    }

    /**
     * Builds an AdRequest; its field {@code a} holds the request parameters.
     */
    public static class Builder {
        public final mo2 a = new mo2();

        public Builder addTestDevice(String deviceId) {
            a.d.add(deviceId);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
