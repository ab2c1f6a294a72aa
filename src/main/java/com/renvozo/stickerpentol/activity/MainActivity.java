/*
 * Builds the app's main screen. It reads sticker packs from the sticker.json asset into
 * StickerPack objects, saves them with Hawk and shows them in a two-column grid, with a
 * privacy-policy web page as a second tab. During onCreate it also asks for broad file access and
 * starts a Play review request and an update check. It then sets up banner and interstitial ads
 * for whichever network AdConfig.adNetwork names. For the ADMOB network a consent update leads to
 * loadConsentForm, which shows the consent form in a dialog while the stored status is 2 and loads
 * it again after each dismissal. A background update that finishes downloading reaches
 * installStateListener, which builds a RESTART snackbar through showUpdateSnackbar.
 */
package com.renvozo.stickerpentol.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.config.AdConfig;
import app.main.listeners.MainBannerListener;
import app.main.listeners.MenuClickListener;
import app.main.listeners.ReviewFailureListener;
import app.main.listeners.ReviewFlowListener;
import app.main.listeners.UpdateInfoListener;
import app.sticker.download.StickerPackAdapter;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import c.f.b.b.e.d.a1;
import c.f.b.b.e.d.a2;
import c.f.b.b.e.d.b0;
import c.f.b.b.e.d.c1;
import c.f.b.b.e.d.d2;
import c.f.b.b.e.d.e0;
import c.f.b.b.e.d.f0;
import c.f.b.b.e.d.s;
import c.f.b.b.e.d.v;
import c.f.b.b.e.d.w;
import c.f.b.b.e.d.w1;
import c.f.b.b.e.d.x;
import c.f.b.b.e.d.x1;
import c.f.b.b.e.d.y;
import c.f.b.c.x.o;
import c.f.b.d.a.a.u;
import c.f.b.d.a.i.n;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.renvozo.stickerpentol.R;
import com.renvozo.stickerpentol.config.AppOpenManager;
import com.renvozo.stickerpentol.model.Sticker;
import com.renvozo.stickerpentol.model.StickerPack;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;
import com.orhanobut.hawk.Hawk;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    //declare assets variabel
    public ArrayList<StickerPack> stickerPacks = new ArrayList<>();
    /**
     * Static, so it holds the value from the most recent onCreate: the app's private files
     * directory plus /stickers_asset.
     */
    public static String stickerAssetPath;

    public ImageView stickerImage, privacyImage;

    //declare variable workwithimages
    public List<Sticker> stickers = new ArrayList<>();
    /**
     * The same emojis list object is handed to every Sticker built in onCreate.
     */
    public List<String> emojis;
    /**
     * Not cleared between packs, so it collects the raw image_file names of all packs, extensions
     * included.
     */
    public List<String> imageFiles;

    @NonNull
    public static String normalizeAssetName(@NonNull String asset) {
        return asset.replaceFirst("", "");
    }


    // for adattach strickerPackAdapter
    public RecyclerView recyclerView;
    public StickerPackAdapter stickerPackAdapter;

    // promo
    public CardView promoCard;
    //in app update
    public AppUpdateManager appUpdateManager;
    /**
     * Result of getAppUpdateInfo; its success is handed to UpdateInfoListener on the main-thread
     * executor.
     */
    public Task<AppUpdateInfo> updateInfoTask;
    //in app review
    public ReviewManager reviewManager;
    public ReviewInfo reviewInfo;
    /**
     * Assigned only in the ADMOB branch of onCreate; loadConsentForm casts it to w1, so that
     * method must run after the assignment, which holds because only the consent-update success
     * listener calls it first.
     */
    public ConsentInformation consentInformation;
    /**
     * Static and built once in the ADMOB branch; the same request is used for both the banner and
     * the interstitial load.
     */
    public static AdRequest adRequest;
    public Bundle adExtras;

    //load ad UMP API
    public void loadConsentForm() {
        // Runs once the consent form has loaded. It re-reads the stored consent status and shows
        // the form in a full-screen dialog only when that status is 2; otherwise the loaded form
        // is left unused.
        UserMessagingPlatform.OnConsentFormLoadSuccessListener loadListener = new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
            @Override
            public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                // Read under the key consent_status with a default of 0, so a missing value never
                // counts as 2.
                int consentStatus = ((w1) MainActivity.this.consentInformation).a.a.getInt("consent_status", 0);
                // show the form only while consent is still required
                if (consentStatus == 2) {
                    // On dismissal the form is fetched again; if the status is still 2 it is shown
                    // again, so the loop ends only once the stored status changes.
                    ConsentForm.OnConsentFormDismissedListener dismissListener =
                            new ConsentForm.OnConsentFormDismissedListener() {
                                @Override
                                public void onConsentFormDismissed(FormError formError) {
                                    MainActivity.this.loadConsentForm();
                                }
                            };

                    s form = (s) consentForm;
                    // Showing must happen on the main thread; any other thread gets an
                    // IllegalStateException instead of a dialog.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }


                    // Only a call that switches form.h from false to true goes on to show the
                    // form; any later attempt builds an error object and loads a fresh form
                    // instead of showing the same one twice.
                    if (!form.h.compareAndSet(false, true)) {
                        x1 error = new x1(3, "");
                        error.a();

                        MainActivity.this.loadConsentForm();
                        return;
                    }

                    // The callbacks object is registered through
                    // registerActivityLifecycleCallbacks and kept in form.k, tying the shown form
                    // to this activity's lifecycle.
                    x activityLifecycleCallbacks =
                            new x(form, MainActivity.this);
                    form.a.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
                    form.k.set(activityLifecycleCallbacks);

                    form.b.a = MainActivity.this;

                    // A translucent, title-less theme so the form page, not a dialog frame, is
                    // what the user sees.
                    Dialog formDialog = new Dialog(MainActivity.this, android.R.style.
                            Theme_Translucent_NoTitleBar);

                    formDialog.setContentView(form.g);
                    // Not cancelable, so back presses and outside taps do not close the form.
                    formDialog.setCancelable(false);
                    Window window = formDialog.getWindow();
                    // Without a window the dialog cannot be sized, so an error is built and a new
                    // form is loaded without showing anything.
                    if (window == null) {
                        x1 error = new x1(3, "Activity with null windows is passed in.");
                        error.a();
                        MainActivity.this.loadConsentForm();
                        return;
                    }

                    // MATCH_PARENT in both directions plus a transparent background lets the web
                    // page fill the whole screen.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);
                    window
                            .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    // The dismiss listener is stored before show() so it is in place before the
                    // dialog can be dismissed.
                    form.j.set(dismissListener);

                    formDialog.show();
                    form.f = formDialog;
                }
            }
        };

        // Left empty: a failed form load ends the consent flow here with no retry and no message.
        UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener = new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
            @Override
            public void onConsentFormLoadFailure(FormError formError) {
            }
        };


        y formProvider = a1.a(this).c();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // With no stored form response an error is built and the method returns, so neither the
        // load listener nor the failure listener runs.
        b0 formResponse = formProvider.b.get();
        if (formResponse == null) {
            x1 error = new x1(3, "No available form can be built.");
            error.a();
            return;
        }

        // Builds the form object for this response; the rest of the method prepares its WebView
        // and starts loading the page.
        s form = formProvider.a.zza().a(formResponse).zza().c_4.zza();

        e0 webView = form.e.zza();
        form.g = webView;
        // Transparent so the dialog's transparent window shows through wherever the page draws
        // nothing.
        webView.setBackgroundColor(Color.TRANSPARENT);
        WebSettings settings = webView.getSettings();
        // The form is an HTML page, so JavaScript must be on for it to work in this WebView.
        settings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new f0(webView, null));

        // Both listeners are stored in form.i before the page starts loading, so they are in place
        // for anything the load reports.
        w listenerRef = new w(loadListener, failureListener, null);
        form.i.set(listenerRef);

        b0 page = form.d;
        // The first field goes in as the base URL and the second as the HTML data, typed text/html
        // in UTF-8, with no history URL.
        form.g.loadDataWithBaseURL(page.a, page.b, "text/html",
                "UTF-8", null);
        // Posts a task on c1.a that runs 10000 ms, that is 10 seconds, after the page load has
        // started.
        c1.a.postDelayed(new v(form), 10000L);

    }

    // activity variabel
    public static MoPubInterstitial moPubInterstitial;
    public static InterstitialAd facebookInterstitial;
    public static MaxInterstitialAd appLovinInterstitial;
    public RelativeLayout adContainer;
    public static com.google.android.gms.ads.interstitial.InterstitialAd interstitialAd;
    public WebView webView;
    /**
     * Static; onCreate assigns it and hides it, and the back button and exit buttons toggle its
     * visibility.
     */
    public static RelativeLayout exitLayout;
    public com.google.android.gms.ads.AdView adMobBanner;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls would return
        // null.
        setContentView(R.layout.activity_main);

        promoCard = findViewById( R.id.cdpromo );
        // The flag is compared as the string "1"; any other value, including "0", hides the promo
        // card.
        if (AdConfig.promoEnabled.equals("1")) {
            promoCard.setVisibility(View.VISIBLE);
        } else {
            promoCard.setVisibility(View.GONE);
        }

        stickerImage = findViewById(R.id.imgsticker);
        privacyImage = findViewById(R.id.imgprivacy);
        ImageView promoImage = findViewById(R.id.imgpromo);
        TextView promoTitle = findViewById(R.id.txtpromo);
        TextView promoDesc = findViewById(R.id.txtdespromo);

        promoTitle.setText(AdConfig.promoTitle);
        promoDesc.setText(AdConfig.promoDescription);
        // Glide loads the promo image from AdConfig.promoImageUrl and center-crops it into the
        // card's image view.
        RequestBuilder<Drawable> promoRequest = Glide.get(this).getRequestManagerRetriever().get(this)
                .load(AdConfig.promoImageUrl);
        promoRequest.centerCrop()
                .into(promoImage);

        // This adapter wraps the list that is replaced on the next line; the grid gets a second
        // adapter built after parsing.
        stickerPackAdapter = new StickerPackAdapter(this, stickerPacks);
        stickerPacks = new ArrayList<StickerPack>();
        stickerAssetPath = getFilesDir() + "/stickers_asset";

        stickers = new ArrayList<Sticker>();
        emojis = new ArrayList<String>();
        imageFiles = new ArrayList<String>();


        emojis.add("");
        // On API 30 and above, file access means all-files access. The app-open ad is shown only
        // when that access is already granted, the network is ADMOB and an ad has been loaded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            //R is Build.VERSION_CODES
            if (Environment.isExternalStorageManager()) {
                if (AdConfig.adNetwork.equals("ADMOB")) {
                    if (AppOpenManager.appOpenAd != null) {
                        AppOpenManager.appOpenAd.show(this);
                    }
                }
            } else {
                //request for the permission
                try {
                    // First tries the per-app settings screen addressed by a package: URI. If
                    // launching it throws, the generic all-files screen is opened instead; both
                    // results come back to onActivityResult under code 123456.
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                    startActivityForResult(intent, 123456);
                } catch (Exception e) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    startActivityForResult(intent, 123456);
                }
            }
        } else {
            //below android 11
            if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{}, 123);
            } else {
                if (AdConfig.adNetwork.equals("ADMOB")) {
                    if (AppOpenManager.appOpenAd != null) {
                        AppOpenManager.appOpenAd.show(this);
                    }
                }
            }

        }

        recyclerView = findViewById(R.id.recyclerView);
        // Grid items do not change the RecyclerView's own size; the grid has two columns.
        recyclerView.setHasFixedSize(true);
        GridLayoutManager layoutManager = new GridLayoutManager(
                this,
                2);

        recyclerView.setLayoutManager(layoutManager);

        try {

            String loadStickerFromJsonFile = null;
            try {
                // The whole asset is read with a single read into a buffer sized by available(),
                // then decoded as UTF-8.
                InputStream is = this.getAssets().open("sticker.json");
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                loadStickerFromJsonFile = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            JSONObject json = new JSONObject(loadStickerFromJsonFile);
            // The top-level object holds a sticker_packs array, and each entry becomes one
            // StickerPack.
            JSONArray sticker_pack = json.optJSONArray("sticker_packs");


            for (int i = 0; i < sticker_pack.length(); i++) {

                JSONObject jsonObject = sticker_pack.getJSONObject(i);

                //putting  data in ArrayList
                stickerPacks.add(new StickerPack(jsonObject.getString(""), jsonObject.getString("name"), jsonObject.getString("folder_link"), (MainActivity.normalizeAssetName(jsonObject.getString("image_cover"))).replace(" ", "_")));


                JSONArray sticker = jsonObject.getJSONArray("stickers");

                for (int s = 0; s < sticker.length(); s++) {

                    JSONObject stickerObject = sticker.getJSONObject(s);

                    // The sticker's name is image_file with every ".png" removed, e.g. "cat
                    // 01.png" gives "cat 01", while the raw name with its extension goes to
                    // imageFiles.
                    stickers.add(new Sticker(MainActivity.normalizeAssetName(stickerObject.getString("image_file")).replace(".png", ""), emojis));
                    imageFiles.add(stickerObject.getString("image_file"));


                }
                // The pack's stickers are written to Hawk here and read back for setStickers
                // below. After that the shared list is cleared, so each pack's stickers come from
                // the Hawk read rather than from the buffer.
                Hawk.put(jsonObject.getString(""), stickers);
                // Every pack gets this app's store link and the developer_name string as its
                // publisher.
                stickerPacks.get(i).androidPlayStoreLink = "https://play.google.com/store/apps/details?id=com.renvozo.stickerpentol";
                stickerPacks.get(i).publisher = getString(R.string.developer_name);

                // adding data in Static class
                stickerPacks.get(i).setStickers(Hawk.get(jsonObject.getString(""), new ArrayList<Sticker>()));
                stickers.clear();

            }
            // The full list is saved under "sticker_packs" only after every pack has parsed. The
            // grid gets its adapter only at this point, so a parse error leaves it without one.
            Hawk.put("sticker_packs", stickerPacks);
            stickerPackAdapter = new StickerPackAdapter(this, stickerPacks);
            recyclerView.setAdapter(stickerPackAdapter);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // privacy policy page
        webView = findViewById(R.id.webview);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/privacy_policy.html");
        webView.setVisibility(View.GONE);

        // finish() does not return from onCreate, so the rest of setup below still runs after the
        // redirect intent has started.
        if (AdConfig.redirectEnabled.equals("1")) {
            Uri uri = Uri.parse(AdConfig.redirectUrl);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(intent);
            finish();
        }


        // in app update
        PackageManager pm = getPackageManager();
        ComponentName componentName = new ComponentName(getPackageName(), "com.google.android.play.core.common.PlayCoreDialogWrapperActivity");
        c.f.b.c.a_2.F(pm, componentName, PackageManager.DONT_KILL_APP);

        // The application context is preferred and the activity is used only when it is null; the
        // same fallback is used for the update module below.
        Context context = getApplicationContext();
        if (context == null) {
            context = this;
        }
        c.f.b.d.a.g.f manager = new c.f.b.d.a.g.f(context);
        reviewManager = new ReviewManager(manager);
        // in app review

        c.f.b.d.a.g.f reviewService = reviewManager.a;
        c.f.b.d.a.e.f logger = c.f.b.d.a.g.f.a;
        logger.b(Log.INFO, "requestInAppReview (%s)", new Object[]{reviewService.c_4});
        Task request;
        // When reviewService.b is null the log blames a missing or unofficial Play Store, and the
        // request is built from a ReviewException. Otherwise a completion object is handed to
        // reviewService.b and its task becomes the request.
        if (reviewService.b == null) {
            logger.b(Log.ERROR, "Play Store app is either not installed or not the official version", new Object[0]);
            request = c.f.b.c.a_2.e(new ReviewException());
        } else {
            n taskCompletion = new n<>();
            reviewService.b.a(new c.f.b.d.a.g.d_2(reviewService, taskCompletion, taskCompletion));
            request = taskCompletion.a;
        }
        // The success and failure listeners both run on the main-thread executor, so they can
        // touch views.
        ReviewFlowListener reviewFlowListener = new ReviewFlowListener(this);
        Executor executor = TaskExecutors.MAIN_THREAD;
        request.b.a(new c.f.b.d.a.i.g<>(executor, reviewFlowListener));
        request.e();
        request.addOnFailureListener(executor, new ReviewFailureListener(this));
        //get instance
        synchronized (c.f.b.c.a_2.class) {
            if (c.f.b.c.a_2.a == null) {
                Context context1 = getApplicationContext();
                if (context1 == null) {
                    context1 = this;
                }

                c.f.b.d.a.a.g updateModule = new c.f.b.d.a.a.g(context1);
                c.f.b.c.a_2.G(updateModule, c.f.b.d.a.a.g.class);
                c.f.b.c.a_2.a = new u(updateModule);
            }
            appUpdateManager = c.f.b.c.a_2.a.f.a();
        }
        // Registered here and removed again in onDestroy, so each activity instance adds exactly
        // one listener for its own lifetime.
        appUpdateManager.registerListener(installStateListener);

        updateInfoTask = appUpdateManager.getAppUpdateInfo();

        // check update possibility
        updateInfoTask.addOnSuccessListener(executor, new UpdateInfoListener(MainActivity.this));

        // The exit overlay starts hidden; onBackPressed and showexitdialog make it visible.
        exitLayout = findViewById(R.id.layExit);
        exitLayout.setVisibility(View.GONE);
        adContainer = findViewById(R.id.layAds);


        // The network name picks the banner and interstitial setup; any name not listed falls to
        // default and no ads are set up.
        switch (AdConfig.adNetwork) {
            case "MOPUB":
                // MOPUB: a 50-pixel-height banner goes into the container and the interstitial
                // starts loading at once.
                MoPubView adView = new MoPubView(this);
                adView.setAdUnitId(AdConfig.mopubBannerId);
                adContainer.addView(adView);
                adView.loadAd(MoPubView.MoPubAdSize.HEIGHT_50);

                String interstitiadId = AdConfig.mopubInterstitialId;
                moPubInterstitial = new MoPubInterstitial(this, interstitiadId);
                moPubInterstitial.load();

                break;

            case "FACEBOOK":

                String interstitiadId1 = AdConfig.facebookInterstitialId;
                // FACEBOOK: the interstitial starts loading first, then a 50-height banner is
                // added and loaded.
                facebookInterstitial = new InterstitialAd(this, interstitiadId1);
                facebookInterstitial.loadAd();

                String adId =  AdConfig.facebookBannerId;
                AdView facebookBanner = new AdView(this, adId, AdSize.BANNER_HEIGHT_50);
                adContainer.addView(facebookBanner);
                facebookBanner.loadAd();

                break;

            case "STARTAPP":
                // STARTAPP: the SDK is initialised with the splash ad turned off and consent
                // recorded as given at the current time. Only a banner is added, centred
                // horizontally; no interstitial is created in this branch.
                StartAppSDK.init(this, AdConfig.startAppId, true);
                StartAppAd.disableSplash();
                StartAppSDK.setUserConsent(this,
                        "",
                        System.currentTimeMillis(),
                        true);
                Banner startAppBanner = new Banner(this);
                RelativeLayout.LayoutParams bannerParameters =
                        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                bannerParameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                adContainer.addView(startAppBanner, bannerParameters);

                break;


            case "APPLOVIN":
                // APPLOVIN: the banner spans the full width and is 50 dp high on phones or 90 dp
                // on tablets, e.g. 50 dp at density 3.0 gives 150 px.
                AdSettings.setDataProcessingOptions(new String[0]);

                AppLovinSdk.getInstance(this).setMediationProvider("max");

                AppLovinSdk sdk = AppLovinSdk.getInstance(this);
                sdk.getSettings().setMuted(!sdk.getSettings().isMuted());

                String MaxAdUnitId = AdConfig.applovinBannerId;
                MaxAdView adView1 = new MaxAdView(MaxAdUnitId, this);
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int heightDp = AppLovinSdkUtils.isTablet(this) ? 90 : 50;
                int heightPx = AppLovinSdkUtils.dpToPx(this, heightDp);

                adView1.setLayoutParams(new FrameLayout.LayoutParams(width, heightPx));

                adContainer.addView(adView1);
                adView1.loadAd();

                appLovinInterstitial = new MaxInterstitialAd(AdConfig.applovinInterstitialId, this);
                appLovinInterstitial.loadAd();

                break;

            case "ADMOB":

                // When initialisation completes, each mediation adapter's description and latency
                // are logged under the tag MyApp.
                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                        Map<String, AdapterStatus> statusMap = initializationStatus.getAdapterStatusMap();
                        for (String adapterClass : statusMap.keySet()) {
                            AdapterStatus status = statusMap.get(adapterClass);
                            Log.d("MyApp", String.format(
                                    "Adapter name: %s, Description: %s, Latency: %d",
                                    adapterClass, status.getDescription(), status.getLatency()));
                        }
                    }
                });
                // The consent update runs on the requester's executor. Success calls
                // loadConsentForm, while the failure listener does nothing, so a failed update
                // never shows a form.
                ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
                ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder, null);
                w1 consentInformationImpl = a1.a(this).b();
                consentInformation = consentInformationImpl;
                ConsentInformation.OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener = new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        MainActivity.this.loadConsentForm();
                    }
                };
                ConsentInformation.OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener = new ConsentInformation.OnConsentInfoUpdateFailureListener() {};
                a2 consentRequester = consentInformationImpl.b;

                // request a consent information update in the background
                consentRequester.c_4.execute(
                        new d2(
                                consentRequester,
                                this,
                                params,
                                onConsentInfoUpdateSuccessListener,
                                onConsentInfoUpdateFailureListener));
                // The flag is set to true and passed as native_banner in the extras bundle that
                // the request attaches for FacebookAdapter.
                c.f.a.d.h.a_2.a = true;
                adExtras = new Bundle();
                adExtras.putBoolean("native_banner", c.f.a.d.h.a_2.a);
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(FacebookAdapter.class, adExtras);
                adRequest = new AdRequest(builder);

                // load ADMOB Ad
                adMobBanner = new com.google.android.gms.ads.AdView(this);
                adMobBanner.setAdUnitId(AdConfig.admobBannerId);
                adContainer.addView(adMobBanner);
                // Determine the screen width to use for the ad width.
                Display display = getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);

                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;

                int adWidth = (int) (widthPixels / density);
                com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
                adMobBanner.setAdSize(adSize);
                // Start loading the ad in the background
                adMobBanner.loadAd(adRequest);

                // The listener is attached after loadAd has already been called.
                adMobBanner.setAdListener(new MainBannerListener(this));

                // The loaded ad is kept in the static interstitialAd field; a failed load leaves
                // it null.
                com.google.android.gms.ads.interstitial.InterstitialAd.load(this, AdConfig.admobInterstitialId,
                        adRequest, new InterstitialAdLoadCallback() {

                            @Override
                            public void onAdFailedToLoad(LoadAdError interstitialAdError) {
                                // fall back to another interstitial network
                                if (AdConfig.backupAdsEnabled.equals("1")) {
                                    switch (AdConfig.backupAdNetwork) {
                                        case "MOPUB":
                                            String interstitiadId = AdConfig.mopubInterstitialId;
                                            moPubInterstitial = new MoPubInterstitial(MainActivity.this, interstitiadId);
                                            moPubInterstitial.load();

                                            break;

                                        case "FACEBOOK":
                                            facebookInterstitial = new InterstitialAd(MainActivity.this, AdConfig.facebookInterstitialId);
                                            facebookInterstitial.loadAd();

                                            break;

                                        case "APPLOVIN":
                                            String MaxAdUnitId = AdConfig.applovinInterstitialId;
                                            appLovinInterstitial = new MaxInterstitialAd(MaxAdUnitId, MainActivity.this);
                                            appLovinInterstitial.loadAd();

                                            break;

                                        default:
                                            break;
                                    }
                                }
                                // Cleared on every failure, whether or not a backup was loaded, so
                                // callers see that no ADMOB interstitial is ready.
                                interstitialAd = null;

                            }

                            @Override
                            public void onAdLoaded(Object o) {
                                interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd) o;

                            }
                        });

                // STARTAPP and APPLOVIN backups have their SDKs initialised here, before any
                // failure. MOPUB and FACEBOOK backups are created only inside the failure
                // callback.
                if (AdConfig.backupAdsEnabled.equals("1")) {
                    if (AdConfig.backupAdNetwork.equals("STARTAPP")) {
                        StartAppSDK.init(this, AdConfig.startAppId, true);
                        StartAppAd.disableSplash();
                        StartAppSDK.setUserConsent(this,
                                "",
                                System.currentTimeMillis(),
                                true);
                    }
                    else if(AdConfig.backupAdNetwork.equals("APPLOVIN")) {
                        AdSettings.setDataProcessingOptions(new String[0]);

                        AppLovinSdk.getInstance(this).setMediationProvider("max");

                        AppLovinSdk appLovinSdk = AppLovinSdk.getInstance(this);
                        appLovinSdk.getSettings().setMuted(!appLovinSdk.getSettings().isMuted());
                    }
                }

                break;

            default:

                break;
        }

    }


    /**
     * Only the downloaded state leads to the snackbar; every other install status is ignored.
     */
    public InstallStateUpdatedListener installStateListener = new InstallStateUpdatedListener() {
        @Override
        public void onStateUpdate(Object state) {
            switch (((InstallState) state).installStatus()) {
                case 11: // DOWNLOADED
                    // Downloaded, adding snack bar
                    Log.d("InstallDownloded", "InstallStatus sucsses");
                    showUpdateSnackbar(MainActivity.this);
                    break;
            }
        }

    };

    /**
     * Static, and it takes the activity as a parameter, so it can be called from the install
     * listener with MainActivity.this.
     */
    public static void showUpdateSnackbar(@NonNull MainActivity activity) {
        // If drawer_layout is not found, view is null, the loop runs once doing nothing, and the
        // missing parent ends in the exception below.
        View view = activity.findViewById(R.id.drawer_layout);

        // find a suitable parent for the snackbar
        ViewGroup parent = null;

        // Walks up from the start view. A CoordinatorLayout or the android.R.id.content frame ends
        // the walk at once, and the walk stops when a parent is not a View.
        do {
            if (view instanceof CoordinatorLayout) {
                parent = (ViewGroup) view;
                break;
            }

            if (view instanceof FrameLayout) {
                if (view.getId() == android.R.id.content) {
                    parent = (ViewGroup) view;
                    break;
                }
                // Any other FrameLayout is only remembered as a fallback, and the walk keeps going
                // in case a CoordinatorLayout or the content frame lies higher up.
                parent = (ViewGroup) view;
            }

            if (view != null) {
                ViewParent viewParent = view.getParent();
                if (viewParent instanceof View) {
                    view = (View) viewParent;
                } else {
                    view = null;
                }
            }
        } while (view != null);

        if (parent == null) {
            throw new IllegalArgumentException(
                    "No suitable parent found from the given view. Please provide a valid view.");
        }
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Both style resource IDs must resolve, since -1 marks a missing one. When both do, the
        // mtrl snackbar layout is inflated; otherwise the design layout is used.
        TypedArray array = context.obtainStyledAttributes(Snackbar.SNACKBAR_CONTENT_STYLE_ATTRS);
        int resourceId = array.getResourceId(0, -1);
        int resourceId1 = array.getResourceId(1, -1);
        array.recycle();
        boolean hasSnackbarContentLayout = resourceId != -1 && resourceId1 != -1;
        SnackbarContentLayout layout = (SnackbarContentLayout)
                inflater.inflate(
                        hasSnackbarContentLayout
                                ? R.layout.mtrl_layout_snackbar_include
                                : R.layout.design_layout_snackbar_include, parent, false);

        // The inflated layout is passed as both the content view and the content view callback.
        Snackbar snackbar = new Snackbar(context, parent, layout, layout);
        SnackbarContentLayout snackcontent = (SnackbarContentLayout) snackbar.view.getChildAt(0);
        TextView textView = snackcontent.getMessageView();
        textView.setText("An update has just been downloaded.");

        // show until the user taps RESTART
        snackbar.duration = -2;
        // The action text is the non-empty constant RESTART, so the branch that shows and wires
        // the action view is always the one taken.
        MenuClickListener menuClickListener = new MenuClickListener(activity);
        TextView actionView = ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView();
        CharSequence text = "RESTART";
        if (!TextUtils.isEmpty(text)) {
            snackbar.hasAction = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(text);
            actionView.setOnClickListener(new o(snackbar, menuClickListener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.hasAction = false;
        }
        // The action text takes the app's primary colour.
        int color = activity.getResources().getColor(R.color.colorPrimary);
        ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getActionView().setTextColor(color);

        // The queue is updated under the manager's lock, so the current and next slots cannot
        // change while this runs.
        SnackbarManager snackbarManager = SnackbarManager.getInstance();
        int duration = snackbar.getDuration();
        SnackbarManager.Callback callback = snackbar.managerCallback;

        synchronized (snackbarManager.lock) {
            // If this snackbar is already current, only its duration is updated, its pending
            // timeout messages are dropped and the timeout is scheduled again, and nothing else is
            // done.
            if (snackbarManager.isCurrentSnackbarLocked(callback)) {
                // The record is the current snackbar, update it
                SnackbarManager.SnackbarRecord current = snackbarManager.currentSnackbar;
                current.duration = duration;
                // Make sure we remove the previous callbacks, we already know about them
                snackbarManager.handler.removeCallbacksAndMessages(current);
                snackbarManager.scheduleTimeoutLocked(current);
                return;
            } else if (snackbarManager.isNextSnackbarLocked(callback)) {
                // The record is the next snackbar, update it
                snackbarManager.nextSnackbar.duration = duration;
            } else {
                // The record is neither, create a new record
                snackbarManager.nextSnackbar = new SnackbarManager.SnackbarRecord(
                        duration, callback);
            }
            // With no current snackbar, or when cancelling the current one returns false, the
            // current slot is cleared and the next record is shown at once.
            if (snackbarManager.currentSnackbar == null
                    || !snackbarManager.cancelSnackbarLocked(snackbarManager.currentSnackbar, 4)) {
                // Current snackbar is gone/hidden, show the next now
                snackbarManager.currentSnackbar = null;
                snackbarManager.showNextSnackbarLocked();
            }
        }
    }


    /**
     * Switches to the privacy tab: the web page is shown, the grid is hidden, and the two tab
     * icons swap to their selected and unselected forms.
     */
    public void showebview(View view) {
        webView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        privacyImage.setBackgroundResource(R.drawable.ic_baseline_privacy_tip_24_yel);
        stickerImage.setBackgroundResource(R.drawable.ic_baseline_whatshot_24_white);
    }

    /**
     * The reverse of showebview: the grid comes back and the icons return to their sticker-tab
     * forms.
     */
    public void showstiker(View view) {
        webView.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        privacyImage.setBackgroundResource(R.drawable.ic_baseline_privacy_tip_24);
        stickerImage.setBackgroundResource(R.drawable.ic_baseline_whatshot_24);
    }

    @Override
    protected void onDestroy() {
        // The update manager outlives this screen, so its listener is taken off again.
        appUpdateManager.unregisterListener(installStateListener);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back only shows the exit overlay and does not finish the
        // activity; leaving goes through exitdialog.
        exitLayout.setVisibility(View.VISIBLE);
    }

    // close exit layout
    public void closedialog(View view) {
        exitLayout.setVisibility(View.GONE);
    }

    // share application
    public void shareialog(View view) {
        // Shares the shareit string followed by this app's store link as plain text.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.shareit) + " https://play.google.com/store/apps/details?id=com.renvozo.stickerpentol");
        sendIntent.setType("text/plain");

        startActivity(sendIntent);
    }

    public void ratedialog(View view) {
        // Opens this app's store page with a plain view intent.
        String urlp = "https://play.google.com/store/apps/details?id=com.renvozo.stickerpentol";
        Intent intent_rate = new Intent(Intent.ACTION_VIEW, Uri.parse(urlp));
        startActivity(intent_rate);
    }

    // finish application
    public void exitdialog(View view) {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String message = "";
        String messageInapp = "";
        // When all-files access is still missing on API 30 or above, the same settings screen with
        // the same fallback is opened again, so the prompt repeats until access is granted.
        if (requestCode == 123456) {// request code check
            int sdkVersion = Build.VERSION.SDK_INT;

            if (sdkVersion >= Build.VERSION_CODES.R) {
                if (!Environment.isExternalStorageManager()) {
                    try {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse(String.format("package:%s", getApplicationContext().getPackageName())));
                        startActivityForResult(intent, 123456);
                    } catch (Exception e) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                        startActivityForResult(intent, 123456);
                    }
                }
            }
        }



        // Results under code 17326 are split into Activity.RESULT_OK (-1), RESULT_CANCELED (0) and
        // 1; any other result code sets nothing.
        if (requestCode == 17326) {

            if (resultCode == Activity.RESULT_OK) {
                if (resultCode != RESULT_OK) {
                    message = "RESULT_OK  :" + resultCode;
                }

            } else if (resultCode == Activity.RESULT_CANCELED) {
                {
                    if (resultCode != RESULT_CANCELED) {
                        message = "RESULT_CANCELED  :" + resultCode;
                    }
                }
            }

            // in-app update failed
            else if (resultCode == 1) {
                {
                    if (resultCode != 1) {
                        messageInapp = "RESULT_IN_APP_FAILED:" + resultCode;

                    }
                }
            }
        }


    }

    /**
     * Opens whatever AdConfig.promoLink holds with a view intent.
     */
    public void installpromo(View view) {
        String url = AdConfig.promoLink;
        Intent moreapp = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(moreapp);
    }

    /**
     * Shows the exit overlay, the same as the back button does.
     */
    public void showexitdialog(View view) {
        exitLayout.setVisibility(View.VISIBLE);
    }
}
