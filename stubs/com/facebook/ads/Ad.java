/*
 * Stand-in for the Facebook Audience Network Ad interface (not served by any registry): what
 * every ad the listeners receive is.
 */
package com.facebook.ads;

public interface Ad {
    void loadAd();
}
