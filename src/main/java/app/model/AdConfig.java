/*
 * Plain holder of string settings with no logic: ad unit ids per network, type strings that
 * screens compare with "admob" or "fb" to pick a network, and flags and urls for extra features.
 */
package app.model;

/**
 * One set of ad and link settings, as fetched from the remote config by SplashConfigListener.
 */
public class AdConfig {
    public String admobAppId;
    public String admobBannerId;
    public String admobNativeId;
    public String admobInterstitialId;
    public String admobAppOpenId;
    /**
     * TwitterActivity compares this with "admob" and "fb"; any other value shows no banner there.
     */
    public String bannerType;
    public String nativeType;
    public String interstitialType;
    public String checkAdInterMain;
    public String checkAdInterOnBack;
    public String gameStatus;
    public String fbBannerId;
    public String fbNativeId;
    public String fbInterstitialId;
    public String fbNativeBannerId;
    public String getLink;
    public String galleryStatus;
    public String saxStatus;
    public String checkAdMore;
    public String saxUrl;
    public String galleryUrl;
    public String gameUrl;
}
