/*
 * Reacts to a tap on a pack's tray image. For a pack whose files are present, it records the
 * pack's path, name and count in StickerPackAdapter's statics, starts StickerDetailsActivity with
 * the pack, and then runs the interstitial counter. The ad logic reads its provider choice and ids
 * from AdConfig and the ad objects from MainActivity's statics. It shows an ad that is ready or
 * starts a load for a later trigger. When AdMob is primary, a shown ad triggers a reload into
 * MainActivity.interstitialAd, and a failed load can start loading the backup provider's ad
 * instead.
 */
package app.sticker.download;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.renvozo.stickerpentol.activity.MainActivity;
import com.renvozo.stickerpentol.activity.StickerDetailsActivity;
import com.facebook.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.sdk.adsbase.StartAppAd;

import app.config.AdConfig;

/**
 * Click handler for a pack's tray image. It opens the pack detail screen and, once every
 * interstitialInterval+1 enabled clicks, tries one interstitial from AdConfig.adNetwork.
 */
public class PackClickListener implements View.OnClickListener {
    /**
     * Kept for its enabled state and for its live adapter position at click time.
     */
    public final StickerPackAdapter adapter;
    public final StickerPackAdapter.StickerPackHolder holder;
    /**
     * The pack's base directory; the tray file name is appended to it.
     */
    public final String packPath;
    /**
     * The position captured when the row was bound. The statics use it, while the intent extra
     * uses the holder's current adapter position.
     */
    public final int position;

    public PackClickListener(StickerPackAdapter adapter, StickerPackAdapter.StickerPackHolder holder, String packPath, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.packPath = packPath;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // StickerPackAdapter enables the image only when the pack's first sticker file exists. A
        // tap on a pack that is not downloaded starts nothing and leaves the counter unchanged.
        if (holder.stickerImage.isEnabled()) {
            StickerPackAdapter.selectedPackPath = this.packPath + adapter.packs.get(position).trayImageFile;
            // The count text is the sticker total followed by " Sickers", so a pack of 12 stickers
            // gives "12 Sickers".
            StickerPackAdapter.selectedPackCount = adapter.packs.get(position).stickers.size() + " Sickers";
            StickerPackAdapter.selectedPackName = adapter.packs.get(position).name;
            // The details screen starts before any ad code runs, with a scale-up animation from
            // the tapped view's bounds. The pack goes in the "stickerpack" extra.
            adapter.context.startActivity(new Intent(adapter.context, StickerDetailsActivity.class).putExtra("stickerpack", adapter.packs.get(holder.getAdapterPosition())), ActivityOptions.makeScaleUpAnimation(v, (int) v.getX(), (int) v.getY(), v.getWidth(), v.getHeight()).toBundle());
            // an interstitial is shown once the click counter reaches the configured limit
            if (AdConfig.interstitialCounter >= AdConfig.interstitialInterval) {
                // A String switch throws on null, so adNetwork must be set. An unknown value
                // matches no case and shows nothing, but the counter is still reset.
                // adapter.context must be an Activity for the casts below.
                String provider = AdConfig.adNetwork;
                switch (provider) {
                    case "ADMOB":
                        // The cached ad from an earlier load. It is null when none has loaded yet
                        // or when the last load failed.
                        com.google.android.gms.ads.interstitial.InterstitialAd loadedAd = MainActivity.interstitialAd;
                        if (loadedAd != null) {
                            // Shows the cached ad, then at once starts loading the next one, so a
                            // later trigger can find it in MainActivity.interstitialAd.
                            loadedAd.show((Activity) adapter.context);
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(adapter.context, AdConfig.admobInterstitialId, MainActivity.adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError error) {
                                    // If the load fails, the secondary provider's load starts only
                                    // when backupAdsEnabled is exactly "1". STARTAPP and unknown names
                                    // have no case here, so nothing loads. The cache is cleared
                                    // either way, so the next attempt takes the uncached path.
                                    if (AdConfig.backupAdsEnabled.equals("1")) {
                                        // Each matching case replaces MainActivity's object for
                                        // that provider with a fresh one and starts its load. Any
                                        // earlier instance is dropped.
                                        String fallbackProvider = AdConfig.backupAdNetwork;
                                        switch (fallbackProvider) {
                                            case "FACEBOOK":
                                                MainActivity.facebookInterstitial = new InterstitialAd(PackClickListener.this.adapter.context, AdConfig.facebookInterstitialId);
                                                MainActivity.facebookInterstitial.loadAd();
                                                break;
                                            case "MOPUB":
                                                MainActivity.moPubInterstitial = new MoPubInterstitial((Activity) adapter.context, AdConfig.mopubInterstitialId);
                                                MainActivity.moPubInterstitial.load();
                                                break;
                                            case "APPLOVIN":
                                                MainActivity.appLovinInterstitial = new MaxInterstitialAd(AdConfig.applovinInterstitialId, (Activity) adapter.context);
                                                MainActivity.appLovinInterstitial.loadAd();
                                                break;
                                        }
                                    }
                                    MainActivity.interstitialAd = null;
                                }

                                @Override
                                public void onAdLoaded(Object ad) {
                                    // Refills the cache that the next ADMOB trigger reads.
                                    MainActivity.interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                                }
                            });
                            // Each branch of the ADMOB case ends in a break, so the case never
                            // falls through into FACEBOOK.
                            break;
                        } else {
                            // With nothing cached and backupAdsEnabled not "1", this click only resets
                            // the counter.
                            if (AdConfig.backupAdsEnabled.equals("1")) {
                                // Starts an AdMob load for a later trigger and, without waiting
                                // for it, tries the backup provider on this click.
                                com.google.android.gms.ads.interstitial.InterstitialAd.load(adapter.context, AdConfig.admobInterstitialId, MainActivity.adRequest, new InterstitialAdLoadCallback() {
                                    @Override
                                    public void onAdFailedToLoad(LoadAdError error) {
                                        if (AdConfig.backupAdsEnabled.equals("1")) {
                                            String fallbackProvider = AdConfig.backupAdNetwork;
                                            switch (fallbackProvider) {
                                                case "FACEBOOK":
                                                    MainActivity.facebookInterstitial = new InterstitialAd(PackClickListener.this.adapter.context, AdConfig.facebookInterstitialId);
                                                    MainActivity.facebookInterstitial.loadAd();
                                                    break;
                                                case "MOPUB":
                                                    MainActivity.moPubInterstitial = new MoPubInterstitial((Activity) adapter.context, AdConfig.mopubInterstitialId);
                                                    MainActivity.moPubInterstitial.load();
                                                    break;
                                                case "APPLOVIN":
                                                    MainActivity.appLovinInterstitial = new MaxInterstitialAd(AdConfig.applovinInterstitialId, (Activity) adapter.context);
                                                    MainActivity.appLovinInterstitial.loadAd();
                                                    break;
                                            }
                                        }
                                        MainActivity.interstitialAd = null;
                                    }

                                    @Override
                                    public void onAdLoaded(Object ad) {
                                        MainActivity.interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                                    }
                                });
                                // Maps the backup name to a case number: MOPUB 0, FACEBOOK 1,
                                // APPLOVIN 2, STARTAPP 3. Any other name leaves 65535, which no
                                // case matches, so nothing is shown or loaded. For example,
                                // "APPLOVIN" gives 2, which shows that ad if it is ready and
                                // otherwise loads it.
                                String secondaryProvider = AdConfig.backupAdNetwork;
                                char providerIndex = 65535;
                                switch (secondaryProvider) {
                                    case "FACEBOOK":
                                        providerIndex = 1;
                                        break;
                                    case "MOPUB":
                                        providerIndex = 0;
                                        break;
                                    case "APPLOVIN":
                                        providerIndex = 2;
                                        break;
                                    case "STARTAPP":
                                        providerIndex = 3;
                                        break;
                                }

                                switch (providerIndex) {
                                    case 0:
                                        // MainActivity.moPubInterstitial is used without a null
                                        // check, so it must be created before this branch runs.
                                        if (MainActivity.moPubInterstitial.isReady()) {
                                            MainActivity.moPubInterstitial.show();
                                            // Loading again right after the show keeps a MoPub ad
                                            // coming for the next trigger.
                                            MainActivity.moPubInterstitial.load();
                                            break;
                                        } else {
                                            MainActivity.moPubInterstitial.load();
                                            break;
                                        }
                                    case 1:
                                        // Only an ad that has already loaded is shown. Otherwise
                                        // the load started below serves a later trigger.
                                        if (MainActivity.facebookInterstitial != null && MainActivity.facebookInterstitial.isAdLoaded()) {
                                            MainActivity.facebookInterstitial.show();
                                            break;
                                        } else {
                                            // Not created until an AdMob load has failed.
                                            if (MainActivity.facebookInterstitial == null) {
                                                MainActivity.facebookInterstitial = new InterstitialAd(adapter.context, AdConfig.facebookInterstitialId);
                                            }
                                            MainActivity.facebookInterstitial.loadAd();
                                            break;
                                        }
                                    case 2:
                                        // An AppLovin ad is shown only when ready, and no reload
                                        // follows the show here. Otherwise a load starts.
                                        if (MainActivity.appLovinInterstitial.isReady()) {
                                            MainActivity.appLovinInterstitial.showAd();
                                            break;
                                        } else {
                                            MainActivity.appLovinInterstitial.loadAd();
                                            break;
                                        }
                                    case 3:
                                        // StartApp is shown through its static call, with no
                                        // readiness check.
                                        StartAppAd.showAd(adapter.context);
                                        break;
                                }
                            }
                            // Ends the no-cache path, whether or not a backup was tried.
                            break;

                        }
                    // FACEBOOK as primary follows the same steps as backup case 1: create the ad
                    // if it is null, show it if loaded, or else start a load.
                    case "FACEBOOK":
                        if (MainActivity.facebookInterstitial != null && MainActivity.facebookInterstitial.isAdLoaded()) {
                            MainActivity.facebookInterstitial.show();
                            break;
                        } else {
                            if (MainActivity.facebookInterstitial == null) {
                                MainActivity.facebookInterstitial = new InterstitialAd(adapter.context, AdConfig.facebookInterstitialId);
                            }
                            MainActivity.facebookInterstitial.loadAd();
                            break;
                        }
                    // MOPUB as primary needs MainActivity to have created its object, since it is
                    // not null-checked. After a show it reloads at once.
                    case "MOPUB":
                        if (MainActivity.moPubInterstitial.isReady()) {
                            MainActivity.moPubInterstitial.show();
                            MainActivity.moPubInterstitial.load();
                            break;
                        } else {
                            MainActivity.moPubInterstitial.load();
                            break;
                        }
                    // APPLOVIN as primary also relies on an object that already exists. It shows
                    // when ready and otherwise loads so a later trigger may show it.
                    case "APPLOVIN":
                        if (MainActivity.appLovinInterstitial.isReady()) {
                            MainActivity.appLovinInterstitial.showAd();
                            break;
                        } else {
                            MainActivity.appLovinInterstitial.loadAd();
                            break;
                        }
                    case "STARTAPP":
                        StartAppAd.showAd(adapter.context);
                        break;
                }
                // The counter resets whether or not an ad actually showed; a not-ready provider
                // only starts a load. With interstitialInterval 3, after a reset clicks one to three raise
                // the count to 3, and the fourth runs the ad branch: one attempt per four enabled
                // clicks.
                AdConfig.interstitialCounter = 0;
            } else {
                // Below the limit a click only adds to the count and skips every provider.
                AdConfig.interstitialCounter++;
            }
        }
    }
}
