/*
 * Robolectric tests of ad behaviour across MainActivity and StickerDetailsActivity: banner
 * fallback to AppLovin, one interstitial counter shared by downloads and opens, the rewarded path
 * that sends a pack to WhatsApp, and creation of Facebook interstitials. Shots starts the app,
 * downloads and opens packs and runs the loopers. Static ad fields are reset around each test
 * because they outlive it.
 */
package com.renvozo.stickerpentol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import app.config.AdConfig;
import com.google.android.gms.ads.AdView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.renvozo.stickerpentol.activity.MainActivity;
import com.renvozo.stickerpentol.activity.StickerDetailsActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsTest {
    /**
     * Runs both before and after each test, so a static value left by one test cannot change the
     * next.
     */
    @Before
    @After
    public void reset() {
        AdConfig.interstitialCounter = 0;
        AdConfig.backupAdsEnabled = "1";
        AdConfig.adNetwork = "ADMOB";
        AdConfig.backupAdNetwork = "APPLOVIN";
        MainActivity.facebookInterstitial = null;
        MainActivity.appLovinInterstitial = null;
        MainActivity.interstitialAd = null;
        StickerDetailsActivity.appLovinRewardedAd = null;
        StickerDetailsActivity.adMobRewardedAd = null;
    }

    /**
     * With backup, the AppLovin banner is second and 100 pixels tall; without it only the AdMob
     * view is present.
     */
    private static void banners(ViewGroup ads, boolean backup) {
        assertEquals(backup ? 2 : 1, ads.getChildCount());
        assertTrue(ads.getChildAt(0) instanceof AdView);
        if (backup) {
            assertTrue(ads.getChildAt(1) instanceof MaxAdView);
            assertEquals(100, ads.getChildAt(1).getLayoutParams().height);
        }
    }

    /**
     * Clicks the first sticker image of the given on-screen row, which opens that pack once it is
     * downloaded.
     */
    private static void tap(MainActivity main, int row) {
        main.recyclerView.getChildAt(row).findViewById(R.id.sticker_one).performClick();
    }

    /**
     * Downloads pack 0, opens it and taps add, leaving the reward prompt shown.
     */
    private static StickerDetailsActivity details() throws Exception {
        MainActivity main = Shots.start();
        Shots.download(main, 0);
        StickerDetailsActivity d = Shots.open(main, 0);
        d.findViewById(R.id.add_to_whatsapp).performClick();
        assertEquals(View.VISIBLE, StickerDetailsActivity.rewardLayout.getVisibility());
        return d;
    }

    /**
     * Clicks the third child of the reward prompt's first child, the control that starts the
     * rewarded path.
     */
    private static void watch() {
        ((ViewGroup) StickerDetailsActivity.rewardLayout.getChildAt(0)).getChildAt(2).performClick();
    }

    /**
     * Checks the next started activity is WhatsApp's enable-pack intent for pack 1 through this
     * app's provider, and that the reward prompt is hidden again.
     */
    private static void sentToWhatsApp(StickerDetailsActivity d) {
        Intent wa = shadowOf(d).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", wa.getAction());
        assertEquals("1", wa.getStringExtra("sticker_pack_id"));
        assertEquals("com.renvozo.stickerpentol.provider.StickerContentProvider", wa.getStringExtra("sticker_pack_authority"));
        assertEquals("Bright Shapes", wa.getStringExtra("sticker_pack_name"));
        assertEquals(View.GONE, StickerDetailsActivity.rewardLayout.getVisibility());
    }

    @Test
    public void failedAdMobBannerGetsAppLovinBannerOnBothScreens() throws Exception {
        MainActivity main = Shots.start();
        MainActivity again = Robolectric.buildActivity(MainActivity.class, main.getIntent()).create().get();
        // Before the looper runs only the AdMob banner exists. Once its load fails on idle, the
        // AppLovin banner is added in both MainActivity instances.
        banners(again.adContainer, false);
        Shots.idle();
        banners(again.adContainer, true);
        banners(main.adContainer, true);
        Shots.download(main, 0);
        tap(main, 0);
        StickerDetailsActivity d = Robolectric.buildActivity(StickerDetailsActivity.class, shadowOf(main).getNextStartedActivity()).create().get();
        // The details screen shows the same fallback.
        banners(d.findViewById(R.id.layAds), false);
        Shots.idle();
        banners(d.findViewById(R.id.layAds), true);
    }

    @Test
    public void downloadsAndOpensShareOneInterstitialCounter() throws Exception {
        MainActivity main = Shots.start();
        MaxInterstitialAd first = MainActivity.appLovinInterstitial;
        assertNotNull(first);
        // Worked count with interval 3: the download makes 1 and the two opens make 2 and 3. The
        // next download resets it to 0 and has already replaced the AppLovin interstitial.
        Shots.download(main, 0);
        tap(main, 0);
        tap(main, 0);
        assertEquals(3, AdConfig.interstitialCounter);
        Shots.download(main, 1);
        assertEquals(0, AdConfig.interstitialCounter);
        MaxInterstitialAd second = MainActivity.appLovinInterstitial;
        assertNotSame(first, second);
        tap(main, 1);
        tap(main, 0);
        tap(main, 1);
        assertEquals(3, AdConfig.interstitialCounter);
        // Three opens bring it back to 3. The fourth resets it to 0 but keeps the same instance
        // until the looper idles, when a new one appears.
        tap(main, 0);
        assertEquals(0, AdConfig.interstitialCounter);
        assertSame(second, MainActivity.appLovinInterstitial);
        Shots.idle();
        assertNotNull(MainActivity.appLovinInterstitial);
        assertNotSame(second, MainActivity.appLovinInterstitial);
    }

    @Test
    public void addWithAppLovinBackupSendsPackAtOnceWhenNoRewardedAdIsReady() throws Exception {
        StickerDetailsActivity d = details();
        // The rewarded ad exists but is not ready, so watching sends the pack at once, and a later
        // idle starts nothing more.
        assertNotNull(StickerDetailsActivity.appLovinRewardedAd);
        watch();
        sentToWhatsApp(d);
        Shots.idle();
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    @Test
    public void addWithoutBackupSendsPackAtOnceOrToastsErrorWithoutWhatsApp() throws Exception {
        AdConfig.backupAdsEnabled = "0";
        StickerDetailsActivity d = details();
        watch();
        sentToWhatsApp(d);
        // Makes startActivity fail when no activity answers the intent, as on a device without
        // WhatsApp. The second add must then start nothing and show the "error" toast.
        shadowOf(d.getApplication()).checkActivities(true);
        d.findViewById(R.id.add_to_whatsapp).performClick();
        watch();
        assertNull(shadowOf(d).getNextStartedActivity());
        assertEquals("error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void facebookInterstitialNotCreatedYetIsCreatedAndLoadedOnEveryScreen() throws Exception {
        AdConfig.backupAdNetwork = "FACEBOOK";
        MainActivity main = Shots.start();
        // AdMob's backup is created only once an AdMob load has failed; FACEBOOK as main network too
        for (String network : new String[] {"ADMOB", "FACEBOOK"}) {
            AdConfig.adNetwork = network;
            MainActivity.facebookInterstitial = null;
            // Setting the counter to the interval makes the next download reach the interstitial
            // step.
            AdConfig.interstitialCounter = AdConfig.interstitialInterval;
            // Row 0 is downloaded in the first pass and row 1 in the second, since each pack
            // downloads once.
            Shots.download(main, network.equals("ADMOB") ? 0 : 1);
            MainActivity.facebookInterstitial = null;
            AdConfig.interstitialCounter = AdConfig.interstitialInterval;
            StickerDetailsActivity d = Shots.open(main, 0);
            assertNotNull(MainActivity.facebookInterstitial);
            // The details screen keeps its own static Facebook interstitial, checked separately
            // after the pack is sent.
            StickerDetailsActivity.facebookInterstitial = null;
            d.findViewById(R.id.add_to_whatsapp).performClick();
            watch();
            sentToWhatsApp(d);
            assertNotNull(StickerDetailsActivity.facebookInterstitial);
        }
    }

    @Test
    public void completedAppLovinRewardedVideoSendsPack() throws Exception {
        StickerDetailsActivity d = details();
        // Calls the completion callback directly with an empty MaxAd, as if a full rewarded video
        // had played.
        d.onRewardedVideoCompleted(new MaxAd() {});
        sentToWhatsApp(d);
    }
}
