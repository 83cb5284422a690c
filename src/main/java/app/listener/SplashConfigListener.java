/*
 * Finishes the splash screen's remote config fetch. On success it activates the fetched values and
 * copies 22 remote keys into one AdConfig appended to the shared config list. It then picks the
 * interstitial path from the first list entry's type. With "admob" or "fb" it starts loading the
 * matching splash interstitial, whose listener later opens the main screen. Any other type, or a
 * failed fetch, opens the main screen at once.
 */
package app.listener;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import com.facebook.ads.InterstitialAd;
import com.brametor.freevideodownloader.activity.MainActivity;
import com.brametor.freevideodownloader.activity.Splash_Screen;

import app.model.AdConfig;

import f.f.d.o.a;

public class SplashConfigListener implements OnCompleteListener<Void> {
    public final Splash_Screen.ConfigLoader owner;
    public final FirebaseRemoteConfig remoteConfig;

    public SplashConfigListener(Splash_Screen.ConfigLoader owner, FirebaseRemoteConfig remoteConfig) {
        this.owner = owner;
        this.remoteConfig = remoteConfig;
    }

    @Override
    public void onComplete(Task<Void> task) {
        // A failed fetch skips the config and ad steps and goes straight to the main screen
        // through the last branch.
        if (task.isSuccessful()) {
            FirebaseRemoteConfig config = this.remoteConfig;
            // Activate the fetched values when they differ from the active ones
            ConfigContainer fetched = config.fetchedConfigsCache.getBlocking();
            if (fetched != null) {
                ConfigContainer activated = config.activatedConfigsCache.getBlocking();
                // With no activated values yet, or a different key map, the fetched container
                // replaces the activated one; equal maps leave activation as it is.
                if (activated == null || !fetched.getConfigs().equals(activated.getConfigs())) {
                    ConfigCacheClient activatedCache = config.activatedConfigsCache;
                    // The activated cache's in-memory task is replaced under the cache's lock
                    // before the put below stores the container.
                    synchronized (activatedCache) {
                        activatedCache.cachedContainerTask = Tasks.forResult(fetched);
                    }
                    // The success listener is given the remote config and runs on that config's
                    // executor.
                    activatedCache.put(fetched, false).addOnSuccessListener(config.executor, new a(config));
                }
            }
            // Keys are read exactly as spelled here, for example admob_bannrid and getgalerylink,
            // so they must match the names on the remote side.
            String admobAppId = this.remoteConfig.getString("admob_appid");
            String admobBannerId = this.remoteConfig.getString("admob_bannrid");
            String admobNativeId = this.remoteConfig.getString("admob_nativeid");
            String admobInterId = this.remoteConfig.getString("admob_interid");
            String admobOpenId = this.remoteConfig.getString("admob_openid");
            String checkAdBanner = this.remoteConfig.getString("check_ad_banner");
            String checkAdNative = this.remoteConfig.getString("check_ad_native");
            String checkAdInter = this.remoteConfig.getString("check_ad_inter");
            String checkAdInterMain = this.remoteConfig.getString("check_ad_intermain");
            String checkAdInterOnBack = this.remoteConfig.getString("check_ad_interonback");
            String checkQureka = this.remoteConfig.getString("check_qureka");
            String fbBanner = this.remoteConfig.getString("fb_banner");
            String fbNative = this.remoteConfig.getString("fb_native");
            String fbInter = this.remoteConfig.getString("fb_inter");
            String fbNativeBanner = this.remoteConfig.getString("fb_native_banner");
            String getLink = this.remoteConfig.getString("getlink");
            String checkAdGallery = this.remoteConfig.getString("check_ad_gallery");
            String checkAdSax = this.remoteConfig.getString("check_ad_sax");
            String checkAdMore = this.remoteConfig.getString("check_ad_more");
            String getSaxLink = this.remoteConfig.getString("getsaxlink");
            String getGalleryLink = this.remoteConfig.getString("getgalerylink");
            String qurekaUrl = this.remoteConfig.getString("qureka_url");
            // Several field names differ from their keys: check_ad_inter becomes interstitialType,
            // check_qureka gameStatus, qureka_url gameUrl, getsaxlink saxUrl and getgalerylink
            // galleryUrl.
            AdConfig adConfig = new AdConfig();
            adConfig.admobAppId = admobAppId;
            adConfig.admobBannerId = admobBannerId;
            adConfig.admobNativeId = admobNativeId;
            adConfig.admobInterstitialId = admobInterId;
            adConfig.admobAppOpenId = admobOpenId;
            adConfig.bannerType = checkAdBanner;
            adConfig.nativeType = checkAdNative;
            adConfig.interstitialType = checkAdInter;
            adConfig.checkAdInterMain = checkAdInterMain;
            adConfig.checkAdInterOnBack = checkAdInterOnBack;
            adConfig.gameStatus = checkQureka;
            adConfig.fbBannerId = fbBanner;
            adConfig.fbNativeId = fbNative;
            adConfig.fbInterstitialId = fbInter;
            adConfig.fbNativeBannerId = fbNativeBanner;
            adConfig.getLink = getLink;
            adConfig.galleryStatus = checkAdGallery;
            adConfig.saxStatus = checkAdSax;
            adConfig.checkAdMore = checkAdMore;
            adConfig.saxUrl = getSaxLink;
            adConfig.galleryUrl = getGalleryLink;
            adConfig.gameUrl = qurekaUrl;
            // The entry is appended, not replaced, and every later check reads index 0. Index 0 is
            // this entry only when the list was empty before, and other screens, such as the home
            // page's fallback link, read the same index.
            Splash_Screen.configList.add(adConfig);
            Log.e("hbhbhb", "onComplete: " + checkAdInter);
            // The comparison is case sensitive; for example "Admob" falls through to the last
            // branch and goes straight to the main screen.
            if (Splash_Screen.configList.get(0).interstitialType.equals("admob")) {
                Log.e("hdhdhd", "onComplete: " + checkAdInter);
                Splash_Screen screen = this.owner.splashScreen;
                try {
                    String appId = Splash_Screen.configList.get(0).admobAppId;
                    // Ads are initialized with the configured app id, the interstitial gets the
                    // configured unit id, and the SplashAdCallback attached here moves on to the
                    // main screen when the ad closes or fails.
                    MobileAds.initialize(screen, appId);
                    screen.admobInterstitial = new com.google.android.gms.ads.InterstitialAd(screen);
                    screen.admobInterstitial.setAdUnitId(Splash_Screen.configList.get(0).admobInterstitialId);
                    AdRequest.Builder requestBuilder = new AdRequest.Builder();
                    screen.admobInterstitial.loadAd(requestBuilder.build());
                    screen.admobInterstitial.setAdListener(new SplashAdCallback(screen));
                } catch (Exception unused) {
                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("fb")) {
                Splash_Screen screen = this.owner.splashScreen;
                // The Facebook ad is built with the application context and the fb interstitial
                // id; its listener is attached before loadAd, and both calls share one try.
                screen.facebookInterstitial = new InterstitialAd(screen.getApplicationContext(), Splash_Screen.configList.get(0).fbInterstitialId);
                try {
                    screen.facebookInterstitial.setAdListener(new SplashInterstitialListener(screen));
                    screen.facebookInterstitial.loadAd();
                } catch (Exception unused) {
                }
            } else if (Splash_Screen.configList.get(0).interstitialType.equals("off")) {
                // The "off" branch and the fallback below do the same thing: open the main screen
                // without animation and finish the splash screen.
                Intent intent = new Intent(this.owner.splashScreen, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.owner.splashScreen.startActivity(intent);
                this.owner.splashScreen.finish();
            } else {
                Intent intent = new Intent(this.owner.splashScreen, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                this.owner.splashScreen.startActivity(intent);
                this.owner.splashScreen.finish();
            }
        } else {
            Intent intent = new Intent(this.owner.splashScreen, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            this.owner.splashScreen.startActivity(intent);
            this.owner.splashScreen.finish();
        }
    }
}
