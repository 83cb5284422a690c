package app.listener;

import android.view.View;

import com.brametor.freevideodownloader.R;
import com.brametor.freevideodownloader.activity.MainActivity;
import com.google.android.ads.nativetemplates.TemplateView;

import f.f.b.b.a.w.j_2;

/**
 * Shows a loaded native ad in the main screen's small template view, looked up from the activity.
 */
public class MainNativeAdLoadedListener implements j_2.a {

    public final MainActivity activity;

    public MainNativeAdLoadedListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void l(j_2 nativeAd) {
        TemplateView template;
        template = activity.findViewById(R.id.admobsmallnative);
        // The template is made visible before binding, so the ad appears once it is set.
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(nativeAd);
    }
}
