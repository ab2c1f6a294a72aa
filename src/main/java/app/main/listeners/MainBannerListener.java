/*
 * AdMob banner listener for the main screen that falls back to another network's banner when the
 * AdMob banner fails to load. Only when AdConfig.backupAdsEnabled equals "1" does onAdFailedToLoad
 * create a view for the network named in AdConfig.backupAdNetwork, add it to the activity's
 * adContainer and load it; the remaining callbacks do nothing.
 */
package app.main.listeners;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.config.AdConfig;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.renvozo.stickerpentol.activity.MainActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;

public class MainBannerListener extends AdListener {
    
    /**
     * Serves both as the Context for the new ad views and as the owner of adContainer, the
     * instance field that receives them.
     */
    public final MainActivity activity;
    
    public MainBannerListener(MainActivity activity){
        this.activity = activity;
    }
    
    @Override
    public void onAdFailedToLoad(LoadAdError error) {
		// load a banner from the backup network instead
        if (AdConfig.backupAdsEnabled.equals("1")){

            // Unknown network names fall through with no view added; each failed AdMob load can
            // add one more banner to adContainer.
            switch (AdConfig.backupAdNetwork) {

                case "MOPUB":
                    MoPubView moPubView = new MoPubView(activity);
                    moPubView.setAdUnitId(AdConfig.mopubBannerId);
                    activity.adContainer.addView(moPubView);
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    break;

                case "FACEBOOK":
                    AdView adView = new AdView(activity, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                    activity.adContainer.addView(adView);
                    adView.loadAd();
                    break;

                // The StartApp banner wraps its content and is centered through a RelativeLayout
                // rule when it is added.
                case "STARTAPP":
                    Banner startAppBanner = new Banner(activity);
                    RelativeLayout.LayoutParams bannerParameters =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                    bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    activity.adContainer.addView(startAppBanner, bannerParameters);
                    break;

                case "APPLOVIN":

                    MaxAdView maxAdView = new MaxAdView( AdConfig.applovinBannerId, activity );
                    boolean isTablet = AppLovinSdkUtils.isTablet( activity );
                    // 90 dp for tablets and 50 dp otherwise; at density 2.0 that is 180 or 100 px,
                    // stretched to the full width.
                    int heightPx = AppLovinSdkUtils.dpToPx( activity, isTablet ? 90 : 50 );

                    maxAdView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx ) );

                    activity.adContainer.addView(maxAdView);

                    maxAdView.loadAd();

                    break;
            }
        }
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdClicked() {
        // code to be invoked when the user clicks on an ad
    }
}
