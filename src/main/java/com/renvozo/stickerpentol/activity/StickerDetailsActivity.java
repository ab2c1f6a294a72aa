/*
 * Shows one sticker pack and handles the button that adds it to WhatsApp, with ads wrapped around
 * that step. onCreate reads the pack's cover, title and count from StickerPackAdapter's static
 * selection fields and takes the StickerPack parcel from the intent. It fills a two-column grid
 * with one image path per sticker, then builds a banner and preloads interstitial and rewarded ads
 * for AdConfig.adNetwork, using AdConfig.backupAdNetwork when an AdMob load fails. getkoin, a
 * click handler, shows whichever ad is ready and sends the ENABLE_STICKER_PACK intent with request
 * code 200, either from a reward or failure callback or right away. The ad objects sit in static
 * fields shared by onCreate, loadRewardedAd, getkoin and the listener callbacks, so getkoin needs
 * onCreate to have created the objects for the active network.
 */
package com.renvozo.stickerpentol.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.main.listeners.DetailsBannerListener;
import app.sticker.download.ImageAdapter;
import app.sticker.download.StickerPackAdapter;
import app.config.AdConfig;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.common.internal.Preconditions;
import c.f.b.b.e.a.l60;
import c.f.b.b.e.a.u60;
import c.f.b.b.e.a.ul;
import c.f.b.b.e.a.y60;
import c.f.b.b.e.a.zo;

import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.renvozo.stickerpentol.R;
import com.renvozo.stickerpentol.model.Sticker;
import com.renvozo.stickerpentol.model.StickerPack;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.mopub.common.MoPubReward;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubRewardedAdListener;
import com.mopub.mobileads.MoPubRewardedAds;
import com.mopub.mobileads.MoPubView;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Shows one sticker pack in a two-column grid and sets up banner, interstitial and rewarded ads
 * for AdConfig.adNetwork. It sends the pack to WhatsApp after a rewarded ad, or when no ad
 * can be shown. It implements MaxRewardedAdListener so that AppLovin rewarded callbacks land here.
 */
public class StickerDetailsActivity  extends AppCompatActivity implements MaxRewardedAdListener {

    public static final String TAG = StickerDetailsActivity.class.getSimpleName();
    /**
     * Set in onCreate to the app's files directory plus "stickers_asset/<pack identifier>/".
     * Because it is static, it keeps the value from the most recently created instance.
     */
    public static String stickerDirectory;
    /**
     * One entry per sticker, in the same order as stickers. Each entry is either the bare image
     * file name or that name prefixed with stickerDirectory, depending on the existence check in
     * onCreate.
     */
    public ArrayList<String> stickerPaths;
    public StickerPack stickerPack;
    public List<Sticker> stickers;
    public static RecyclerView recyclerView;
    public static ImageAdapter stickerAdapter;
    /**
     * adsLayout receives the banner view built in onCreate. rewardLayout starts hidden, is shown
     * by showlayrewrad and is hidden again whenever the pack is sent or an ad is shown. viewLayout
     * is hidden by showlayrewrad and endalayview.
     */
    public static RelativeLayout adsLayout,rewardLayout, viewLayout;

    public static ImageView previewImageView;

    /**
     * Created and loaded only in onCreate's ADMOB branch. It stays null for every other network.
     */
    public com.google.android.gms.ads.AdView adMobBanner;
    /**
     * Stays null unless adNetwork is "ADMOB".
     */
    public static AdRequest adRequest;
    /**
     * Holds the preloaded AdMob interstitial. Load callbacks set it on success and null on
     * failure. getkoin shows it when it is non-null and then always requests a fresh one, so the
     * field is refilled asynchronously after each use.
     */
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    /**
     * Created in onCreate's FACEBOOK branch, as the AdMob backup after an interstitial load
     * failure, or lazily in getkoin when it is still null.
     */
    public static InterstitialAd facebookInterstitial;
    /**
     * Created in onCreate's APPLOVIN branch, or as the AdMob backup interstitial. getkoin's
     * primary APPLOVIN path calls isReady on it directly.
     */
    public static com.applovin.mediation.ads.MaxInterstitialAd appLovinInterstitial;
    /**
     * Extras bundle handed to the Facebook mediation adapter through the AdMob request. Its one
     * key, "native_banner", is copied from the flag set just before it.
     */
    public Bundle adExtras;
    /**
     * Created and loaded in onCreate's MOPUB branch or as the AdMob backup. After a rewarded load
     * failure, getkoin's MOPUB path shows it when ready and reloads it.
     */
    public static MoPubInterstitial mopubInterstitial;
    /**
     * Keeps a reference to the last listener that getkoin registered with MoPubRewardedAds. Each
     * tap on the MoPub path builds and registers a new listener.
     */
    public static MoPubRewardedAdListener mopubRewardedListener;
    /**
     * Set by loadRewardedAd's success callback and cleared by its failure callback. getkoin treats
     * non-null as ready to show.
     */
    public static RewardedAd adMobRewardedAd;

    /**
     * MAX rewarded instance whose listener is this activity, so its video-completed callback lands
     * in onRewardedVideoCompleted below.
     */
    public static com.applovin.mediation.ads.MaxRewardedAd appLovinRewardedAd;


    /**
     * Preconditions: StickerPackAdapter's selected pack fields must already be set, the intent
     * must carry a "stickerpack" parcelable, and that pack must hold at least one sticker. An
     * empty list makes stickers.get(0) throw IndexOutOfBoundsException before the grid is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_details);
        ImageView posterview = findViewById(R.id.imgcover);
        // Glide loads the cover image from StickerPackAdapter.selectedPackPath into the poster
        // view, using this activity's request manager so the load follows the activity lifecycle.
        Glide.get(this).getRequestManagerRetriever().get(this).load(StickerPackAdapter.selectedPackPath).into(posterview);
        TextView txttitle = findViewById(R.id.txttitle);
        txttitle.setText(StickerPackAdapter.selectedPackName);
        TextView txtsize = findViewById(R.id.txtsizesticker);
        txtsize.setText(StickerPackAdapter.selectedPackCount);
        viewLayout = findViewById(R.id.layView);
        rewardLayout = findViewById(R.id.layReward);
        // The reward panel starts hidden, and only showlayrewrad makes it visible.
        rewardLayout.setVisibility(View.GONE);
        previewImageView = findViewById(R.id.imgView);
        // A missing extra leaves stickerPack null, and the next use of stickerPack.stickers throws
        // NullPointerException.
        stickerPack = getIntent().getParcelableExtra("stickerpack");
        Button addToWhatsappButton = findViewById(R.id.add_to_whatsapp);
        recyclerView = findViewById(R.id.recyclerView);
        stickers = stickerPack.stickers;
        stickerPaths = new ArrayList<String>();
        // Built by string concatenation, so the File from getFilesDir becomes its path text. For
        // example, files dir "/data/user/0/pkg/files" and identifier "3" give
        // "/data/user/0/pkg/files/stickers_asset/3/".
        stickerDirectory = getFilesDir() + "/stickers_asset/" + stickerPack.identifier + "/";
        // Only the first sticker's file is tested, and that one result decides the path form for
        // every sticker in the loop below.
        File check = new File(stickerDirectory + stickers.get(0).imageFileName);
        Log.d(TAG, "onCreate: " + stickerDirectory + stickers.get(0).imageFileName);

        // Use local files only when the first sticker of the pack has been stored on the device
        for (Sticker sticker : stickers){
            // Since check does not change inside the loop, the list is either all bare names or
            // all full paths. With stickers "01.webp" and "02.webp" found on disk under pack 3,
            // the entries become ".../stickers_asset/3/01.webp" and
            // ".../stickers_asset/3/02.webp".
            if (!check.exists()){
                stickerPaths.add(sticker.imageFileName);
            }else {
                stickerPaths.add(stickerDirectory + sticker.imageFileName);
            }
        }
        // The adapter receives the finished path list, so the grid order matches the pack's
        // sticker order.
        stickerAdapter = new ImageAdapter(stickerPaths, this);
        // Span count 2 puts stickers side by side in pairs. Five stickers give three rows, and the
        // last row has one cell.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(stickerAdapter);

        // Every branch below that builds a banner adds it to this container. STARTAPP is the only
        // branch that passes layout parameters.
        adsLayout = findViewById(R.id.layAds);
        // A null adNetwork makes this switch throw NullPointerException. A value matching
        // no case leaves the screen with no banner and no preloaded ads.
        switch (AdConfig.adNetwork) {
            case ("ADMOB"):
                c.f.a.d.h.a_2.a = true;
                // The bundle carries the flag set just above under "native_banner". It is then
                // attached as Facebook adapter network extras, so the mediated Facebook ad reads
                // it from the request.
                Bundle extras = new Bundle();
                extras.putBoolean("native_banner", c.f.a.d.h.a_2.a);

                adExtras = extras;
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(FacebookAdapter.class, adExtras);
                // Stored statically because loadRewardedAd and every later interstitial reload in
                // getkoin reuse this request. Those calls need this ADMOB branch to have run
                // first.
                adRequest = new AdRequest(builder);
                adMobBanner = new com.google.android.gms.ads.AdView(this);
                adMobBanner.setAdUnitId(AdConfig.admobBannerId);
                adsLayout.addView(adMobBanner);
                // The screen width in pixels is read here so the adaptive banner can be sized to
                // the full display width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // Converts pixels to dp, and the cast drops the fraction. For example, 1080 px at
                // density 2.75 gives 392.7, which becomes 392 dp.
                int adWidth = (int) (widthPixels / density);
                // Asks AdMob for an anchored adaptive banner size for the current orientation at
                // that dp width. The SDK picks the height.
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adMobBanner.setAdSize(adSize);
                adMobBanner.loadAd(adRequest);
                // DetailsBannerListener receives this activity, so banner events can act on this
                // screen.
                adMobBanner.setAdListener(new DetailsBannerListener(this));
                // Must follow the assignment of adRequest, because loadRewardedAd checks that
                // request for null before loading.
                loadRewardedAd();
                // Loads the first AdMob interstitial asynchronously. One of the two callbacks
                // below fills or clears interstitialAd.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Load the backup network's interstitial instead
                        if (AdConfig.backupAdsEnabled.equals("1")) {
                            // Reached only when backupAdsEnabled is exactly "1". Any other
                            // backupAdNetwork value loads nothing here.
                            switch (AdConfig.backupAdNetwork) {
                                case ("APPLOVIN"):
                                    // The backup interstitial is stored in the shared static
                                    // field, so getkoin's paths can find it later.
                                    appLovinInterstitial = new com.applovin.mediation.ads.MaxInterstitialAd(AdConfig.applovinInterstitialId,StickerDetailsActivity.this);
                                    appLovinInterstitial.loadAd();
                                    break;
                                case ("MOPUB"):
                                    mopubInterstitial = new MoPubInterstitial(StickerDetailsActivity.this, AdConfig.mopubInterstitialId);
                                    mopubInterstitial.load();
                                    break;
                                case ("FACEBOOK"):
                                    facebookInterstitial = new InterstitialAd(StickerDetailsActivity.this, AdConfig.facebookInterstitialId);
                                    facebookInterstitial.loadAd();
                                    break;
                            }
                        }
                        // Cleared after any backup load so that getkoin never shows a stale AdMob
                        // interstitial and instead requests a new one.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(Object ad) {
                        // The callback hands back a plain Object here, so it is cast to the AdMob
                        // interstitial type before it is stored.
                        interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                    }
                });
                break;
            case ("STARTAPP"):
                // StartApp is initialised with the configured app id before any StartApp view is
                // created, and the splash ad is turned off on the next line.
                StartAppSDK.init(StickerDetailsActivity.this, AdConfig.startAppId, true);
                StartAppAd.disableSplash();
                String consentString = "pas";
                // Records the consent value with the current time as its timestamp.
                StartAppSDK.setUserConsent(this,
                        consentString, System.currentTimeMillis(), true);
                Banner banner = new Banner(this);
                // The StartApp banner is wrapped to its own size and centred horizontally inside
                // adsLayout.
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adsLayout.addView(banner, bannerParameters);
                break;
            case ("FACEBOOK"):
                // Preloads the Audience Network interstitial that getkoin's FACEBOOK path shows or
                // reloads.
                facebookInterstitial = new InterstitialAd(this, AdConfig.facebookInterstitialId);
                facebookInterstitial.loadAd();
                // Builds a fixed 50 dp high Audience Network banner. It is added to the container
                // before its load starts.
                AdView adView = new AdView(this, AdConfig.facebookBannerId, AdSize.BANNER_HEIGHT_50);
                adsLayout.addView(adView);
                adView.loadAd();

                break;
            case ("APPLOVIN"):
                AdSettings.setDataProcessingOptions(new String[] {});
                // The mediation provider is set to "max" before the MAX banner, interstitial and
                // rewarded objects below are created.
                AppLovinSdk.getInstance(this).setMediationProvider("max");
                final AppLovinSdk sdk = AppLovinSdk.getInstance( this );
                final AppLovinSdkSettings settings = sdk.getSettings();
                // Inverts the SDK's current mute setting instead of setting a fixed value, so the
                // result depends on the state the shared SDK instance already had.
                settings.setMuted( !settings.isMuted() );
                final MaxAdView maxAdView = new MaxAdView( AdConfig.applovinBannerId, this );
                // Banner height is 90 dp on tablets and 50 dp elsewhere. dpToPx scales it by
                // density, so 50 dp at density 3 becomes 150 px.
                final int heightDp = AppLovinSdkUtils.isTablet( this ) ? 90 : 50;
                final int heightPx = AppLovinSdkUtils.dpToPx( this, heightDp );
                // Full width with the computed pixel height. FrameLayout parameters are used even
                // though the container is a RelativeLayout.
                maxAdView.setLayoutParams( new FrameLayout.LayoutParams( FrameLayout.LayoutParams.MATCH_PARENT, heightPx ) );
                adsLayout.addView(maxAdView);
                maxAdView.loadAd();
                appLovinInterstitial = new com.applovin.mediation.ads.MaxInterstitialAd(AdConfig.applovinInterstitialId,this);
                appLovinInterstitial.loadAd();
                appLovinRewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance( AdConfig.appLovinRewardedId, this );
                // This activity becomes the rewarded listener, so the completed-video callback
                // below sends the pack.
                appLovinRewardedAd.setListener(this);
                appLovinRewardedAd.loadAd();
                break;
            case ("MOPUB"):
                MoPubView moPubView = new MoPubView(this);
                moPubView.setAdUnitId(AdConfig.mopubBannerId);
                adsLayout.addView(moPubView);
                // The MoPub banner is added to the container first, then loaded at the 50-high
                // size.
                moPubView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);
                // Preloads a rewarded ad by unit id. getkoin's MOPUB path shows it later through
                // the same id.
                MoPubRewardedAds.loadRewardedAd(AdConfig.mopubRewardedId);
                mopubInterstitial = new MoPubInterstitial(this, AdConfig.mopubInterstitialId);
                mopubInterstitial.load();

                break;
        }
    }

    /**
     * Click handler that opens the reward panel and hides viewLayout at the same time.
     */
    public void showlayrewrad(View view) {
        rewardLayout.setVisibility(View.VISIBLE);
        viewLayout.setVisibility(View.GONE);
    }


    /**
     * Click handler that hides only the reward panel and leaves viewLayout as it is.
     */
    public void hidelayreward(View view) {
        rewardLayout.setVisibility(View.GONE);
    }

    /**
     * Click handler that hides viewLayout only.
     */
    public void endalayview(View view) {
        viewLayout.setVisibility(View.GONE);
    }

    /**
     * Click handler that closes this screen.
     */
    public void endactivity(View view) {
        finish();
    }

    /**
     * Requests an AdMob rewarded ad for admobRewardedId using the shared adRequest. Success stores
     * the ad in adMobRewardedAd. Failure clears it and, with backups on, loads the MoPub or
     * AppLovin rewarded ad instead. It is called from onCreate, from getkoin's ADMOB path when no
     * ad is held, and after MoPub or StartApp rewards.
     */
    public void loadRewardedAd() {
        String adUnitId = AdConfig.admobRewardedId;
        AdRequest request = adRequest;

        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Logs a field of the load error under this class's tag.
                Log.d(TAG, adError.b);
                // Cleared so the next getkoin tap on the ADMOB path takes the backup or
                // direct-send branch.
                adMobRewardedAd = null;
                // Load the backup network's rewarded ad instead
                if (AdConfig.backupAdsEnabled.equals("1")) {
                    // Only MOPUB and APPLOVIN are handled here. Any other backup network,
                    // including those with backup interstitial cases, loads no rewarded ad.
                    switch (AdConfig.backupAdNetwork) {
                        case ("MOPUB"):
                            MoPubRewardedAds.loadRewardedAd(AdConfig.mopubRewardedId);
                            break;
                        case ("APPLOVIN"):
                            // The instance is fetched again with this activity as listener, which
                            // getkoin's APPLOVIN backup path relies on when it calls isReady.
                            appLovinRewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance( AdConfig.appLovinRewardedId, StickerDetailsActivity.this );
                            appLovinRewardedAd.setListener(StickerDetailsActivity.this);
                            appLovinRewardedAd.loadAd();
                            break;
                    }
                }
            }

            @Override
            public void onAdLoaded(Object ad) {
                // As with the interstitial, the callback passes an Object that is cast before it
                // is stored.
                adMobRewardedAd = (RewardedAd) ad;
                Log.d(TAG, "Ad was loaded.");

            }
        };
        Preconditions.checkNotNull(this, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        // adRequest stays null unless onCreate took the ADMOB branch, so a call made under any
        // other network fails at this check and no load is sent.
        Preconditions.checkNotNull(request, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        // The loader is built from this activity and the rewarded unit id, and the request's
        // contents are taken from the shared adRequest.
        u60 rewardedLoader = new u60(this, adUnitId);
        zo requestParcel = request.a;
        try {
            l60 rewardedService = rewardedLoader.a;
            // When the loader's service field is null, nothing is sent and neither callback runs,
            // so adMobRewardedAd keeps its previous value.
            if (rewardedService != null) {
                rewardedService.h4(ul.a.a(rewardedLoader.b, requestParcel), new y60(loadCallback, rewardedLoader));
            }
        } catch (RemoteException e) {
            // A RemoteException is logged with a fixed message and swallowed. The callback never
            // runs, so adMobRewardedAd is left unchanged.
            c.f.b.b.a.x.a_2.e4("#007 Could not call remote method.", e);
        }
    }

    // Shows an ad for the configured network, then opens WhatsApp's add-sticker-pack screen
    public void getkoin(View view) {

        // As in onCreate, a null adNetwork throws here. An unmatched value does nothing on
        // tap.
        switch (AdConfig.adNetwork) {
            case "ADMOB":
                // A held AdMob rewarded ad is shown with an empty reward callback. This branch
                // neither reloads nor clears the field.
                if (adMobRewardedAd != null) {
                    Activity activityContext = StickerDetailsActivity.this;
                    adMobRewardedAd.show(activityContext, rewardItem -> {
                    });
                } else {
                    // Starts a new AdMob load, which finishes asynchronously. The backup logic
                    // below runs at once and does not wait for it.
                    loadRewardedAd();
                    if (AdConfig.backupAdsEnabled.equals("1")) {
                        String type = AdConfig.backupAdNetwork;
                        // Four backup networks are handled here. Any other value does nothing on
                        // this tap beyond the reload just started.
                        switch (type) {
                            case "MOPUB":
                                // The show call is made before the listener below is registered.
                                // The new listener replaces any earlier one and is also kept in
                                // mopubRewardedListener.
                                MoPubRewardedAds.showRewardedAd(AdConfig.mopubRewardedId);
                                MoPubRewardedAds.setRewardedAdListener(mopubRewardedListener = new MoPubRewardedAdListener() {
                                    @Override
                                    public void onRewardedAdLoadSuccess(@NonNull String adUnitId) {

                                    }

                                    @Override
                                    public void onRewardedAdLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

                                        // On load failure the pack is sent at once. An AdMob
                                        // interstitial is then shown if one is held, and a new one
                                        // is requested either way.
                                        rewardLayout.setVisibility(View.GONE);
                                        Intent intent = new Intent();
                                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                                        intent.putExtra("sticker_pack_id", stickerPack.identifier);
                                        intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                                        intent.putExtra("sticker_pack_name", stickerPack.name);
                                        try {
                                            StickerDetailsActivity.this.startActivityForResult(intent, 200);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                                        }

                                        // Both branches request a fresh AdMob interstitial with
                                        // the shared adRequest, which is set on this path because
                                        // adNetwork is ADMOB. The only difference is whether the
                                        // held one is shown first.
                                        if (interstitialAd != null) {
                                            interstitialAd.show(StickerDetailsActivity.this);
                                            com.google.android.gms.ads.interstitial.InterstitialAd.load(StickerDetailsActivity.this, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    interstitialAd = null;
                                                }

                                                @Override
                                                public void onAdLoaded(Object ad) {
                                                    interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                                                    Log.i(TAG, "onAdLoaded");
                                                }
                                            });

                                        } else {
                                            com.google.android.gms.ads.interstitial.InterstitialAd.load(StickerDetailsActivity.this, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    interstitialAd = null;
                                                }

                                                @Override
                                                public void onAdLoaded(Object ad) {
                                                    interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                                                    Log.i(TAG, "onAdLoaded");
                                                }
                                            });
                                        }

                                    }

                                    @Override
                                    public void onRewardedAdStarted(@NonNull String adUnitId) {

                                    }

                                    @Override
                                    public void onRewardedAdShowError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

                                    }

                                    @Override
                                    public void onRewardedAdClicked(@NonNull String adUnitId) {

                                    }

                                    @Override
                                    public void onRewardedAdCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
                                        // After a completed MoPub reward, the AdMob rewarded load
                                        // restarts, the panel hides, the pack is sent, and a MoPub
                                        // rewarded ad is preloaded for the next tap.
                                        loadRewardedAd();
                                        rewardLayout.setVisibility(View.GONE);

                                        Toast.makeText(StickerDetailsActivity.this, "Unlock Sticker", Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent();
                                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                                        intent.putExtra("sticker_pack_id", stickerPack.identifier);
                                        intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                                        intent.putExtra("sticker_pack_name", stickerPack.name);
                                        try {
                                            StickerDetailsActivity.this.startActivityForResult(intent, 200);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                                        }
                                        MoPubRewardedAds.loadRewardedAd(AdConfig.mopubRewardedId);
                                    }

                                    @Override
                                    public void onRewardedAdClosed(@NonNull String adUnitId) {

                                    }
                                });
                                break;
                            case "STARTAPP":
                                // Each tap builds a new StartAppAd. Its video listener is attached
                                // before the load, so a completed rewarded video sends the pack.
                                StartAppAd ad = new StartAppAd(this);
                                ad.setVideoListener(new VideoListener() {
                                    @Override
                                    public void onVideoCompleted() {
                                        loadRewardedAd();
                                        rewardLayout.setVisibility(View.GONE);
                                        Intent intent = new Intent();
                                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                                        intent.putExtra("sticker_pack_id", stickerPack.identifier);
                                        intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                                        intent.putExtra("sticker_pack_name", stickerPack.name);
                                        try {
                                            StickerDetailsActivity.this.startActivityForResult(intent, 200);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });
                                // If the rewarded video cannot be received, the pack is sent
                                // straight away and an AdMob interstitial is shown or requested,
                                // as in the MoPub failure path.
                                ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                                    @Override
                                    public void onReceiveAd(@NonNull Ad ad) {

                                    }

                                    @Override
                                    public void onFailedToReceiveAd(@Nullable Ad ad) {
                                        rewardLayout.setVisibility(View.GONE);
                                        Intent intent = new Intent();
                                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                                        intent.putExtra("sticker_pack_id", stickerPack.identifier);
                                        intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                                        intent.putExtra("sticker_pack_name", stickerPack.name);
                                        try {
                                            StickerDetailsActivity.this.startActivityForResult(intent, 200);
                                        } catch (ActivityNotFoundException e) {
                                            Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                                        }
                                        if (interstitialAd != null) {
                                            interstitialAd.show(StickerDetailsActivity.this);
                                            com.google.android.gms.ads.interstitial.InterstitialAd.load(StickerDetailsActivity.this, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    interstitialAd = null;
                                                }

                                                @Override
                                                public void onAdLoaded(Object ad) {
                                                    interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                                                    Log.i(TAG, "onAdLoaded");
                                                }
                                            });

                                        } else {
                                            com.google.android.gms.ads.interstitial.InterstitialAd.load(StickerDetailsActivity.this, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                                                @Override
                                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                    interstitialAd = null;
                                                }

                                                @Override
                                                public void onAdLoaded(Object ad) {
                                                    interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                                                    Log.i(TAG, "onAdLoaded");
                                                }
                                            });
                                        }
                                    }
                                });
                                // showAd is called right after loadAd, without waiting for
                                // onReceiveAd.
                                ad.showAd();
                                break;
                            case "FACEBOOK":

                                // Both branches send the pack. The only difference is whether the
                                // Audience Network interstitial is shown or a load is started for
                                // a later tap.
                                if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                                    facebookInterstitial.show();
                                    rewardLayout.setVisibility(View.GONE);
                                    Intent intent = new Intent();
                                    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                                    intent.putExtra("sticker_pack_id", stickerPack.identifier);
                                    intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                                    intent.putExtra("sticker_pack_name", stickerPack.name);
                                    try {
                                        StickerDetailsActivity.this.startActivityForResult(intent, 200);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                                    }
                                } else {
                                    // Not created until an AdMob interstitial load has failed.
                                    if (facebookInterstitial == null) {
                                        facebookInterstitial = new InterstitialAd(StickerDetailsActivity.this, AdConfig.facebookInterstitialId);
                                    }
                                    // Started here so a later tap may find the interstitial
                                    // loaded. The pack is sent without waiting for it.
                                    facebookInterstitial.loadAd();
                                    rewardLayout.setVisibility(View.GONE);
                                    Intent intent = new Intent();
                                    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                                    intent.putExtra("sticker_pack_id", stickerPack.identifier);
                                    intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                                    intent.putExtra("sticker_pack_name", stickerPack.name);
                                    try {
                                        StickerDetailsActivity.this.startActivityForResult(intent, 200);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                                    }
                                }
                                break;
                            case "APPLOVIN":
                                // appLovinRewardedAd is created on this path only by
                                // loadRewardedAd's APPLOVIN backup failure branch, so that branch
                                // must have run before this tap.
                                if (appLovinRewardedAd.isReady()) {
                                    // When ready, the ad is shown and the pack is sent later from
                                    // onRewardedVideoCompleted instead of here.
                                    appLovinRewardedAd.showAd();
                                } else {
                                    rewardLayout.setVisibility(View.GONE);
                                    Intent intent = new Intent();
                                    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                                    intent.putExtra("sticker_pack_id", stickerPack.identifier);
                                    intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                                    intent.putExtra("sticker_pack_name", stickerPack.name);
                                    try {
                                        StickerDetailsActivity.this.startActivityForResult(intent, 200);
                                    } catch (ActivityNotFoundException e) {
                                        Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                                    }
                                    if (interstitialAd != null) {
                                        interstitialAd.show(StickerDetailsActivity.this);
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(StickerDetailsActivity.this, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                interstitialAd = null;
                                            }

                                            @Override
                                            public void onAdLoaded(Object ad) {
                                                interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                                                Log.i(TAG, "onAdLoaded");
                                            }
                                        });

                                    } else {
                                        com.google.android.gms.ads.interstitial.InterstitialAd.load(StickerDetailsActivity.this, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                                interstitialAd = null;
                                            }

                                            @Override
                                            public void onAdLoaded(Object ad) {
                                                interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                                                Log.i(TAG, "onAdLoaded");
                                            }
                                        });
                                    }
                                    // Here this is the activity itself, so the instance is fetched
                                    // again with this activity as listener and reloaded for the
                                    // next tap.
                                    appLovinRewardedAd = com.applovin.mediation.ads.MaxRewardedAd.getInstance( AdConfig.appLovinRewardedId, this );
                                    appLovinRewardedAd.setListener(this);
                                    appLovinRewardedAd.loadAd();
                                }
                                break;
                        }
                    } else {
                        // With backups off and no AdMob rewarded ad held, the pack is sent at
                        // once, then an AdMob interstitial is shown if held and always
                        // re-requested.
                        rewardLayout.setVisibility(View.GONE);
                        Intent intent = new Intent();
                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        intent.putExtra("sticker_pack_id", stickerPack.identifier);
                        intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                        intent.putExtra("sticker_pack_name", stickerPack.name);
                        try {
                            StickerDetailsActivity.this.startActivityForResult(intent, 200);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                        }
                        if (interstitialAd != null) {
                            interstitialAd.show(StickerDetailsActivity.this);
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(StickerDetailsActivity.this, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    interstitialAd = null;
                                }

                                @Override
                                public void onAdLoaded(Object ad) {
                                    interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                                    Log.i(TAG, "onAdLoaded");
                                }
                            });

                        } else {
                            com.google.android.gms.ads.interstitial.InterstitialAd.load(StickerDetailsActivity.this, AdConfig.admobInterstitialId, adRequest, new InterstitialAdLoadCallback() {
                                @Override
                                public void onAdFailedToLoad(LoadAdError loadAdError) {
                                    interstitialAd = null;
                                }

                                @Override
                                public void onAdLoaded(Object ad) {
                                    interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) ad;
                                    Log.i(TAG, "onAdLoaded");
                                }
                            });
                        }
                    }
                }
                break;
            case "MOPUB":
                // Shows the rewarded ad preloaded in onCreate's MOPUB branch, then registers this
                // tap's listener.
                MoPubRewardedAds.showRewardedAd(AdConfig.mopubRewardedId);
                MoPubRewardedAds.setRewardedAdListener(mopubRewardedListener = new MoPubRewardedAdListener() {
                    @Override
                    public void onRewardedAdLoadSuccess(@NonNull String adUnitId) {

                    }

                    @Override
                    public void onRewardedAdLoadFailure(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

                        rewardLayout.setVisibility(View.GONE);
                        Intent intent = new Intent();
                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        intent.putExtra("sticker_pack_id", stickerPack.identifier);
                        intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                        intent.putExtra("sticker_pack_name", stickerPack.name);
                        try {
                            StickerDetailsActivity.this.startActivityForResult(intent, 200);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                        }

                        // mopubInterstitial comes from onCreate's MOPUB branch. After it is shown,
                        // load() is called again so a fresh interstitial is ready for the next
                        // failure.
                        if (mopubInterstitial.isReady()) {
                            mopubInterstitial.show();
                            mopubInterstitial.load();
                        } else {
                            mopubInterstitial.load();
                        }
                    }

                    @Override
                    public void onRewardedAdStarted(@NonNull String adUnitId) {

                    }

                    @Override
                    public void onRewardedAdShowError(@NonNull String adUnitId, @NonNull MoPubErrorCode errorCode) {

                    }

                    @Override
                    public void onRewardedAdClicked(@NonNull String adUnitId) {

                    }

                    @Override
                    public void onRewardedAdCompleted(@NonNull Set<String> adUnitIds, @NonNull MoPubReward reward) {
                        // Unlike the ADMOB backup version, this completion handler does not call
                        // loadRewardedAd. It reloads only the MoPub rewarded ad at the end.
                        rewardLayout.setVisibility(View.GONE);

                        Toast.makeText(StickerDetailsActivity.this, "Unlock Sticker", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        intent.putExtra("sticker_pack_id", stickerPack.identifier);
                        intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                        intent.putExtra("sticker_pack_name", stickerPack.name);
                        try {
                            StickerDetailsActivity.this.startActivityForResult(intent, 200);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                        }
                        MoPubRewardedAds.loadRewardedAd(AdConfig.mopubRewardedId);

                    }

                    @Override
                    public void onRewardedAdClosed(@NonNull String adUnitId) {

                    }
                });
                break;
            case "STARTAPP":
                StartAppAd ad = new StartAppAd(this);
                // The load listener is attached first here, then the video listener, and showAd is
                // not called on this success path.
                ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
                    @Override
                    public void onReceiveAd(@NonNull Ad ad) {

                    }

                    @Override
                    public void onFailedToReceiveAd(@Nullable Ad ad) {
                        rewardLayout.setVisibility(View.GONE);
                        Intent intent = new Intent();
                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        intent.putExtra("sticker_pack_id", stickerPack.identifier);
                        intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                        intent.putExtra("sticker_pack_name", stickerPack.name);
                        try {
                            StickerDetailsActivity.this.startActivityForResult(intent, 200);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                        }
                        // After the pack is sent on a failed load, StartApp's static showAd is
                        // called with this activity.
                        StartAppAd.showAd(StickerDetailsActivity.this);
                    }
                });
                ad.setVideoListener(new VideoListener() {
                    @Override
                    public void onVideoCompleted() {
                        rewardLayout.setVisibility(View.GONE);
                        Toast.makeText(StickerDetailsActivity.this, "Unlock Sticker", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent();
                        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                        intent.putExtra("sticker_pack_id", stickerPack.identifier);
                        intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                        intent.putExtra("sticker_pack_name", stickerPack.name);
                        try {
                            StickerDetailsActivity.this.startActivityForResult(intent, 200);
                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                        }
                    }
                });

                break;
            case "FACEBOOK": {

                // No rewarded ad is involved for FACEBOOK. The toast and intent come first, then
                // the Audience Network interstitial is shown or loaded.
                Toast.makeText(StickerDetailsActivity.this, "Unlock Sticker", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                intent.putExtra("sticker_pack_id", stickerPack.identifier);
                intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                intent.putExtra("sticker_pack_name", stickerPack.name);
                try {
                    StickerDetailsActivity.this.startActivityForResult(intent, 200);
                    // This check sits inside the try, so an ActivityNotFoundException skips both
                    // the interstitial step and hiding the reward panel.
                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded()) {
                        facebookInterstitial.show();
                        rewardLayout.setVisibility(View.GONE);
                    } else {
                        if (facebookInterstitial == null) {
                            facebookInterstitial = new InterstitialAd(StickerDetailsActivity.this, AdConfig.facebookInterstitialId);
                        }
                        facebookInterstitial.loadAd();
                        rewardLayout.setVisibility(View.GONE);
                    }
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case "APPLOVIN":
                // appLovinRewardedAd and appLovinInterstitial both come from onCreate's APPLOVIN
                // branch. A ready rewarded ad defers the pack send to onRewardedVideoCompleted.
                if (appLovinRewardedAd.isReady()) {
                    appLovinRewardedAd.showAd();
                } else {
                    rewardLayout.setVisibility(View.GONE);
                    Intent intent = new Intent();
                    intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
                    intent.putExtra("sticker_pack_id", stickerPack.identifier);
                    intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
                    intent.putExtra("sticker_pack_name", stickerPack.name);
                    try {
                        StickerDetailsActivity.this.startActivityForResult(intent, 200);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
                    }
                    // After a direct send, a ready MAX interstitial is shown, or else a load is
                    // started for the next tap. This branch does not reload the rewarded ad.
                    if (appLovinInterstitial.isReady()) {
                        appLovinInterstitial.showAd();
                    } else {
                        appLovinInterstitial.loadAd();
                    }
                }
                break;
        }

    }

    /**
     * The load, display, hide and click callbacks required by MaxRewardedAdListener do nothing, so
     * no retry or UI change comes from them.
     */
    @Override
    public void onAdLoaded(com.applovin.mediation.MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, com.applovin.mediation.MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError error) {

    }

    @Override
    public void onAdDisplayed(com.applovin.mediation.MaxAd ad) {

    }

    @Override
    public void onAdHidden(com.applovin.mediation.MaxAd ad) {

    }

    @Override
    public void onAdClicked(com.applovin.mediation.MaxAd ad) {

    }

    @Override
    public void onRewardedVideoStarted(com.applovin.mediation.MaxAd ad) {

    }

    /**
     * Called after an AppLovin rewarded video finishes. It hides the reward panel and sends the
     * same ENABLE_STICKER_PACK intent as getkoin's direct paths.
     */
    @Override
    public void onRewardedVideoCompleted(com.applovin.mediation.MaxAd ad) {
        rewardLayout.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setAction("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickerPack.identifier);
        intent.putExtra("sticker_pack_authority", "com.renvozo.stickerpentol.provider.StickerContentProvider");
        intent.putExtra("sticker_pack_name", stickerPack.name);
        try {
            StickerDetailsActivity.this.startActivityForResult(intent, 200);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(StickerDetailsActivity.this, "error", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The reward event itself is ignored. The pack is sent from onRewardedVideoCompleted instead.
     */
    @Override
    public void onUserRewarded(com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxReward reward) {

    }
}
