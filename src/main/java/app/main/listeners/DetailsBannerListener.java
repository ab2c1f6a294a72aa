/*
 * AdMob banner listener for the sticker details screen that swaps in a banner from a backup
 * network when the AdMob banner fails. On failure it reads AdConfig: only when backupAdsEnabled is
 * the string "1" does it build a banner for the network named by backupAdNetwork, add it to the
 * static StickerDetailsActivity.adsLayout, and start its load. The other callbacks take no action.
 */
package app.main.listeners;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import app.config.AdConfig;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdListener;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdkUtils;
import com.renvozo.stickerpentol.activity.StickerDetailsActivity;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;

public class DetailsBannerListener extends AdListener {

    /**
     * The Context used to construct each backup ad view.
     */
    public final StickerDetailsActivity detailsActivity;

    public DetailsBannerListener(StickerDetailsActivity detailsActivity) {
        this.detailsActivity = detailsActivity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
		// load a banner from the backup network instead
        if (AdConfig.backupAdsEnabled.equals("1")){

            // Matched by exact, case-sensitive string; a name other than the four cases adds
            // nothing. Each failure adds a new view to the layout, and no earlier view is removed
            // here.
            switch (AdConfig.backupAdNetwork) {

                case "MOPUB":
                    MoPubView moPubView = new MoPubView(detailsActivity);
                    moPubView.setAdUnitId(AdConfig.mopubBannerId);
                    StickerDetailsActivity.adsLayout.addView(moPubView);
                    moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                    break;

                case "FACEBOOK":
                    AdView adView = new AdView(detailsActivity, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                    StickerDetailsActivity.adsLayout.addView(adView);
                    adView.loadAd();
                    break;

                // Added with wrap-content size and a CENTER_HORIZONTAL rule, which only a
                // RelativeLayout parent applies.
                case "STARTAPP":
                    Banner startAppBanner = new Banner(detailsActivity);
                    RelativeLayout.LayoutParams bannerParameters =
                            new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT);
                    bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    StickerDetailsActivity.adsLayout.addView(startAppBanner, bannerParameters);
                    break;

                case "APPLOVIN":

                    MaxAdView appLovinAdView = new MaxAdView( AdConfig.applovinBannerId, detailsActivity );
                    boolean isTablet = AppLovinSdkUtils.isTablet( detailsActivity );
                    // Banner height is 90 dp on tablets and 50 dp otherwise, converted to pixels;
                    // at a density of 3.0 a phone gets 150 px and a tablet 270 px.
                    int heightPx = AppLovinSdkUtils.dpToPx( detailsActivity, isTablet ? 90 : 50 );

                    appLovinAdView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx ) );

                    StickerDetailsActivity.adsLayout.addView(appLovinAdView);

                    appLovinAdView.loadAd();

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
