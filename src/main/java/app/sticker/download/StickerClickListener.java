/*
 * Click handler for a sticker pack's download button that saves every sticker of the pack to local
 * storage and may then show an interstitial ad. On click it switches to the UI thread, hides the
 * button and queues one Glide bitmap request per sticker; each finished request centers the bitmap
 * on a 512x512 transparent canvas and writes it as WebP under MainActivity.stickerAssetPath/<pack
 * identifier>. A five-second timer then re-enables the pack image, a toast is shown, and a shared
 * AdConfig counter decides whether an interstitial from the configured network is shown.
 */
package app.sticker.download;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.config.AdConfig;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.renvozo.stickerpentol.activity.MainActivity;
import com.renvozo.stickerpentol.model.Sticker;
import com.renvozo.stickerpentol.model.StickerPack;
import com.facebook.ads.InterstitialAd;
import com.mopub.mobileads.MoPubInterstitial;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class StickerClickListener implements View.OnClickListener {
    /**
     * Supplies packs and the context; the context is cast to Activity, so it must be one.
     */
    public final StickerPackAdapter adapter;
    public final StickerPackAdapter.StickerPackHolder holder;
    /**
     * Prefix joined directly to each sticker's imageFileName to form the download URL, so it must
     * end with any separator it needs.
     */
    public final String baseUrl;
    /**
     * The index the holder was bound to when this listener was made; compared with the holder's
     * live adapter position before the image is re-enabled, and used to pick the pack name for the
     * toast.
     */
    public final int position;
    
    public StickerClickListener(StickerPackAdapter adapter, StickerPackAdapter.StickerPackHolder holder, String baseUrl, int position){
        this.adapter = adapter;
        this.holder = holder;
        this.baseUrl = baseUrl;
        this.position = position;
    }
    
    @Override
    public void onClick(View view) {
        Log.d("adapter", "onClick: "+adapter.packs.get(holder.getAdapterPosition()).stickers.size());
        ((Activity)adapter.context).runOnUiThread(
            new Runnable() {
                @Override
                public void run() {
                    holder.downloadButton.setVisibility(View.GONE);
                    // Starts one request per sticker in this loop; the requests finish later and
                    // in any order. The pack is taken now: by then the holder may show another.
                    final StickerPack pack = adapter.packs.get(holder.getAdapterPosition());
                    for (Sticker sticker: pack.stickers) {
                        Log.d("adapter", "onClick: "+ sticker.imageFileName);
                        // Each request decodes a bitmap sized by override(512, 512) from baseUrl +
                        // imageFileName; submit() starts it without a view target, so the result
                        // is handled in the listener below.
                        RequestBuilder builder = Glide.with(adapter.context)
                            .asBitmap()
                            .apply(new RequestOptions().override(512, 512))
                            .load(baseUrl + sticker.imageFileName)
                            .listener(new RequestListener() {
                                @Override
                                public boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
                                    // Returning false lets Glide carry on with its normal failure
                                    // handling; the sticker is not saved and no error is shown to
                                    // the user.
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                                    Bitmap myBitmap = (Bitmap) resource;
                                    // Canvas side in pixels; the output file is always 512x512
                                    // whatever the decoded size.
                                    int SIZE = 512;

                                    // center the image on a transparent square canvas
                                    Bitmap bmp = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
                                    android.graphics.Matrix m = new android.graphics.Matrix();
                                    android.graphics.Canvas canvas = new android.graphics.Canvas(bmp);
                                    canvas.drawColor(android.graphics.Color.TRANSPARENT);
                                    // Offsets use integer division to center the bitmap; a 400x300
                                    // image gets (256-200, 256-150) = (56, 106), and one wider
                                    // than 512 gets a negative offset, so its edges fall outside
                                    // the canvas and are cut.
                                    m.postTranslate(canvas.getWidth() / 2 - myBitmap.getWidth() / 2, canvas.getHeight() / 2 - myBitmap.getHeight() / 2);
                                    canvas.drawBitmap(myBitmap, m, null);

                                    String fileName = sticker.imageFileName;
                                    String stickerPack = pack.identifier;
                                    // Each pack gets its own directory named by its identifier
                                    // under the shared sticker asset path; files keep the
                                    // sticker's own imageFileName.
                                    String path = MainActivity.stickerAssetPath +"/"+ stickerPack;
                                    File f = new File(path);
                                    File fileNoMedia = new File(f, fileName);
                                    // Both checks compare canonical paths: the pack directory must
                                    // lie strictly below the asset path and the file strictly
                                    // below the pack directory, so a name with ".." or a separator
                                    // that escapes them skips writing this sticker.
                                    if (!isInside(new File(MainActivity.stickerAssetPath), f) || !isInside(f, fileNoMedia)) {
                                        return true;
                                    }
                                    // Creates the pack directory and any missing parents; when
                                    // another sticker of the pack already made it, this does
                                    // nothing.
                                    f.mkdirs();
                                    // A copy left by an earlier download is removed before the new
                                    // one is written.
                                    if (fileNoMedia.exists()) {
                                        fileNoMedia.delete();
                                    }
                                    // try-with-resources closes the stream on every path; a
                                    // compress or write failure is only printed, leaving the
                                    // sticker missing or partly written, and the method still
                                    // returns true.
                                    try (FileOutputStream fos = new FileOutputStream(fileNoMedia)) {
                                        // WebP at quality 90 on the 0 to 100 scale.
                                        bmp.compress(Bitmap.CompressFormat.WEBP, 90, fos);
                                        fos.flush();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    // Returning true tells Glide the resource was handled, so no
                                    // target receives it.
                                    return true;
                                }
                            });
                        builder.submit();
                    }

                    holder.downloadButton.setVisibility(View.GONE);
                    // Starts as soon as the requests are queued, not when the files are written.
                    // After 5 seconds the image is enabled again at full opacity, if the holder
                    // still shows this pack, and ticks are ignored.
                    new CountDownTimer(5000,1000){
                        public void onTick(long millisUntilFinished){}
                        public void onFinish(){
                            // getAdapterPosition differs from position once the holder has been
                            // rebound to another row, so a recycled holder's image is left alone.
                            if (holder.getAdapterPosition() == position) {
                                holder.stickerImage.setEnabled(true);
                                holder.stickerImage.setImageAlpha(255);
                            }
                        }
                    }.start();
                    
                    // Shown right after the requests are queued, before any file is written; the
                    // pack name comes from the bound position.
                    Toast.makeText(adapter.context, "Success download " + adapter.packs.get(position).name+" stricker", Toast.LENGTH_LONG).show();
                    
                    // Shared click counter: with the counter at 0 and an interval of 3, clicks one
                    // to three raise it to 3 and the fourth click shows an ad and resets it to 0,
                    // so an ad comes on every fourth download.
                    if (AdConfig.interstitialCounter >= AdConfig.interstitialInterval) {
                        // adNetwork picks the primary network by exact string; an unmatched name
                        // shows nothing, but the counter is still reset below.
                        switch (AdConfig.adNetwork) {
                            case "ADMOB":
                                // A preloaded AdMob ad is shown and the next one is requested at
                                // once; the callbacks below replace or clear the shared
                                // MainActivity.interstitialAd.
                                if (MainActivity.interstitialAd != null) {
                                    MainActivity.interstitialAd.show((Activity) adapter.context);
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(adapter.context, AdConfig.admobInterstitialId, MainActivity.adRequest, new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {

                                                // When the new AdMob load fails, a backup
                                                // interstitial is created and loaded into the
                                                // matching MainActivity field for later clicks;
                                                // STARTAPP has no case here.
                                                if (AdConfig.backupAdsEnabled.equals("1")){
                                                    switch (AdConfig.backupAdNetwork) {
                                                        case "MOPUB":
                                                            MainActivity.moPubInterstitial = new MoPubInterstitial((Activity)adapter.context, AdConfig.mopubInterstitialId);
                                                            MainActivity.moPubInterstitial.load();
                                                            break;

                                                        case "FACEBOOK":
                                                            MainActivity.facebookInterstitial = new InterstitialAd(adapter.context, AdConfig.facebookInterstitialId);
                                                            MainActivity.facebookInterstitial.loadAd();
                                                            break;

                                                        case "APPLOVIN":
                                                            MainActivity.appLovinInterstitial = new MaxInterstitialAd(AdConfig.applovinInterstitialId, (Activity) adapter.context);
                                                            MainActivity.appLovinInterstitial.loadAd();
                                                            break;
                                                    }
                                                }
                                                // Cleared after any failure, so the next qualifying
                                                // click takes the branch that checks backups.
                                                MainActivity.interstitialAd = null;
                                            }

                                            @Override
                                            public void onAdLoaded(Object ad) {
                                                // Stored for the next qualifying click.
                                                MainActivity.interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd)ad;
                                            }
                                        });
                                } else if (AdConfig.backupAdsEnabled.equals("1")){
                                    com.google.android.gms.ads.interstitial.InterstitialAd.load(adapter.context, AdConfig.admobInterstitialId, MainActivity.adRequest, new InterstitialAdLoadCallback() {
                                            @Override
                                            public void onAdFailedToLoad(LoadAdError error) {

                                                if (AdConfig.backupAdsEnabled.equals("1")){
                                                    switch (AdConfig.backupAdNetwork) {
                                                        case "MOPUB":
                                                            MainActivity.moPubInterstitial = new MoPubInterstitial((Activity)adapter.context, AdConfig.mopubInterstitialId);
                                                            MainActivity.moPubInterstitial.load();
                                                            break;

                                                        case "FACEBOOK":
                                                            MainActivity.facebookInterstitial = new InterstitialAd(adapter.context, AdConfig.facebookInterstitialId);
                                                            MainActivity.facebookInterstitial.loadAd();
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
                                                MainActivity.interstitialAd = (com.google.android.gms.ads.interstitial.InterstitialAd)ad;
                                            }
                                        });

                                    // Runs right after the load is started, without waiting for
                                    // its result.
                                    switch (AdConfig.backupAdNetwork) {
                                        case "MOPUB":
                                            // A shown MoPub ad is followed by a load so another is
                                            // ready later; otherwise a load is started and this
                                            // click shows nothing.
                                            if (MainActivity.moPubInterstitial.isReady()) {
                                                MainActivity.moPubInterstitial.show();
                                                MainActivity.moPubInterstitial.load();
                                            } else {
                                                MainActivity.moPubInterstitial.load();
                                            }
                                            break;

                                        case "FACEBOOK":
                                            if (MainActivity.facebookInterstitial != null && MainActivity.facebookInterstitial.isAdLoaded()) {
                                                MainActivity.facebookInterstitial.show();
                                            } else {
                                                // Not created until an AdMob load has failed.
                                                if (MainActivity.facebookInterstitial == null) {
                                                    MainActivity.facebookInterstitial = new InterstitialAd(adapter.context, AdConfig.facebookInterstitialId);
                                                }
                                                MainActivity.facebookInterstitial.loadAd();
                                            }
                                            break;

                                        case "APPLOVIN":
                                            // AppLovin shows if ready, else starts a load; nothing
                                            // is reloaded after showing here.
                                            if (MainActivity.appLovinInterstitial.isReady()) {
                                                MainActivity.appLovinInterstitial.showAd();
                                            } else {
                                                MainActivity.appLovinInterstitial.loadAd();
                                            }
                                            break;

                                        case "STARTAPP":
                                            // StartApp is shown through its static call with no
                                            // readiness check in this code.
                                            StartAppAd.showAd(adapter.context);
                                            break;
                                    }
                                }
                                break;

                            // The MOPUB, FACEBOOK, APPLOVIN and STARTAPP cases below repeat the
                            // backup cases above, this time for the primary network.
                            case "MOPUB":
                                if (MainActivity.moPubInterstitial.isReady()) {
                                    MainActivity.moPubInterstitial.show();
                                    MainActivity.moPubInterstitial.load();
                                } else {
                                    MainActivity.moPubInterstitial.load();
                                }
                                break;

                            case "FACEBOOK":
                                if (MainActivity.facebookInterstitial != null && MainActivity.facebookInterstitial.isAdLoaded()) {
                                    MainActivity.facebookInterstitial.show();
                                } else {
                                    if (MainActivity.facebookInterstitial == null) {
                                        MainActivity.facebookInterstitial = new InterstitialAd(adapter.context, AdConfig.facebookInterstitialId);
                                    }
                                    MainActivity.facebookInterstitial.loadAd();
                                }
                                break;

                            case "APPLOVIN":
                                if (MainActivity.appLovinInterstitial.isReady()) {
                                    MainActivity.appLovinInterstitial.showAd();
                                } else {
                                    MainActivity.appLovinInterstitial.loadAd();
                                }
                                break;

                            case "STARTAPP":
                                StartAppAd.showAd(adapter.context);
                                break;
                        }
                        // Reset after any attempt, whether or not an ad was actually shown.
                        AdConfig.interstitialCounter = 0;
                    } else {
                        AdConfig.interstitialCounter++;
                    }
                }
            });
    }

    /**
     * Returns true only when file lies strictly below base after both are canonicalized, which
     * resolves ".." and symbolic links. Appending the separator rules out siblings: with base
     * /a/b, file /a/bc/f fails because it does not start with /a/b/, and base itself fails too. An
     * IOException from canonicalization gives false.
     */
    private static boolean isInside(File base, File file) {
        try {
            String basePath = base.getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }
}
