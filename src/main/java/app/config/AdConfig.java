/*
 * Ad, promo and redirect settings live in public mutable static fields, so every reader in the
 * process sees the same values. Any assignment, such as those the tests make, changes them for all
 * later code. Switches are the strings "1" and "0", not booleans.
 */
package app.config;

public class AdConfig {
    public static String adNetwork = "ADMOB";
    public static String backupAdsEnabled = "1";
    public static String backupAdNetwork = "APPLOVIN";
    /**
     * Downloads and pack opens share this one count. With interstitialInterval at 3, AdsTest sees
     * it go 1, 2, 3 and then back to 0 on the fourth action.
     */
    public static int interstitialCounter = 0;
    public static int interstitialInterval = 3;

    public static String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
    public static String admobInterstitialId = "ca-app-pub-3940256099942544/1033173712";
    public static String admobRewardedId = "ca-app-pub-3940256099942544/5224354917";
    public static String facebookBannerId = "FACEBOOK_BANNER_PLACEMENT_ID";
    public static String facebookInterstitialId = "FACEBOOK_INTERSTITIAL_PLACEMENT_ID";
    public static String mopubBannerId = "MOPUB_BANNER_UNIT_ID";
    public static String mopubInterstitialId = "MOPUB_INTERSTITIAL_UNIT_ID";
    public static String mopubRewardedId = "MOPUB_REWARDED_UNIT_ID";
    public static String applovinBannerId = "APPLOVIN_BANNER_UNIT_ID";
    public static String applovinInterstitialId = "APPLOVIN_INTERSTITIAL_UNIT_ID";
    public static String appLovinRewardedId = "APPLOVIN_REWARDED_UNIT_ID";
    public static String startAppId = "STARTAPP_APP_ID";

    public static String promoEnabled = "1";
    public static String promoTitle = "Sticker Maker";
    public static String promoDescription = "Make your own sticker packs from your photos.";
    public static String promoImageUrl = "file:///android_asset/promo.png";
    public static String promoLink = "https://play.google.com/store/apps/details?id=com.example.promo";

    public static String redirectEnabled = "0";
    public static String redirectUrl = "https://play.google.com/store/apps/details?id=com.example.redirect";
}
