/*
 * Robolectric UI tests on a fixed 360x640 dp xhdpi screen, each starting from SplashActivity
 * through Shots.start. They cover the tab swap between the privacy page and the pack list, the
 * exit panel, the share, rate and promo links, the AdConfig switches, and the sticker detail
 * screen. The AdConfig fields are static and some tests change them, so the values in force when
 * each instance is created are saved and put back after every test. Buttons are reached by their
 * string resources, and started intents are popped one at a time through next.
 */
package com.renvozo.stickerpentol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import app.config.AdConfig;
import com.renvozo.stickerpentol.activity.MainActivity;
import com.renvozo.stickerpentol.activity.StickerDetailsActivity;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import javax.imageio.ImageIO;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScreensTest {
    /**
     * The store page for this package; the share text must contain it and the rate intent must
     * carry it as its exact data.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.renvozo.stickerpentol";
    /**
     * JUnit creates a new instance for each test, so these hold the values from before that test's
     * body changed them.
     */
    final String promo = AdConfig.promoEnabled, redirect = AdConfig.redirectEnabled;

    @After
    public void restore() {
        AdConfig.promoEnabled = promo;
        AdConfig.redirectEnabled = redirect;
    }

    /** Taps the visible Button under ROOT whose text is the string RES (layouts wire them by android:onClick). */
    static void tap(View root, int res) {
        String text = root.getContext().getString(res);
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any case-insensitive substring and skips children that are
        // not VISIBLE, so the loop keeps only a Button whose text is exactly equal.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v instanceof Button && ((Button) v).getText().toString().equals(text)) {
                v.performClick();
                // Lets the work posted by the click run before the caller asserts.
                Shots.idle();
                return;
            }
        }
        throw new AssertionError("no visible button " + text);
    }

    static int res(ImageView v) {
        // The resource id the background was inflated from, which tells which icon variant a tab
        // currently shows.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    static Intent next(Activity a) {
        // Pops one intent per call; returns null once nothing else has been started.
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void tabsSwapPrivacyPageAndList() {
        MainActivity main = Shots.start();
        View web = main.findViewById(R.id.webview);
        assertEquals(View.GONE, web.getVisibility());
        main.privacyImage.performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, main.recyclerView.getVisibility());
        // The selected tab takes the _yel icon and the other tab the _white one; after switching
        // back, both return to the plain icons.
        assertEquals(R.drawable.ic_baseline_privacy_tip_24_yel, res(main.privacyImage));
        assertEquals(R.drawable.ic_baseline_whatshot_24_white, res(main.stickerImage));
        main.stickerImage.performClick();
        assertEquals(View.GONE, web.getVisibility());
        assertEquals(View.VISIBLE, main.recyclerView.getVisibility());
        assertEquals(R.drawable.ic_baseline_privacy_tip_24, res(main.privacyImage));
        assertEquals(R.drawable.ic_baseline_whatshot_24, res(main.stickerImage));
    }

    @Test
    public void exitPanelOpensOnBackAndButtonCancelsAndExits() {
        MainActivity main = Shots.start();
        View exit = main.findViewById(R.id.layExit), root = main.getWindow().getDecorView();
        assertEquals(View.GONE, exit.getVisibility());
        // Back opens the exit panel instead of finishing the activity.
        main.onBackPressed();
        assertEquals(View.VISIBLE, exit.getVisibility());
        tap(exit, R.string.cancel);
        assertEquals(View.GONE, exit.getVisibility());
        // The menu_exit button is searched for in the whole window, since the panel is hidden at
        // that point.
        tap(root, R.string.menu_exit);
        assertEquals(View.VISIBLE, exit.getVisibility());
        assertFalse(main.isFinishing());
        // Only the panel's Exit button finishes the activity; Cancel and reopening the panel leave
        // it running.
        tap(exit, R.string.exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareRateAndPromoOpenTheirLinks() {
        MainActivity main = Shots.start();
        View exit = main.findViewById(R.id.layExit);
        main.onBackPressed();
        // The panel stays open after Share, so Rate can be tapped on it next.
        tap(exit, R.string.share);
        Intent share = next(main);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // Passing the text as the message shows the actual share text when the check fails.
        assertTrue(text, text.contains(main.getString(R.string.shareit)) && text.contains(STORE));
        tap(exit, R.string.rate);
        Intent rate = next(main);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(STORE, rate.getDataString());
        main.promoCard.performClick();
        Intent promo = next(main);
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals(AdConfig.promoLink, promo.getDataString());
    }

    @Test
    public void promoCardFollowsPromoEnabled() {
        MainActivity main = Shots.start();
        assertEquals(View.VISIBLE, main.promoCard.getVisibility());
        assertEquals(AdConfig.promoTitle, ((TextView) main.findViewById(R.id.txtpromo)).getText().toString());
        assertEquals(AdConfig.promoDescription, ((TextView) main.findViewById(R.id.txtdespromo)).getText().toString());
        // Takes effect on the next start only; the existing activity's card is not checked again.
        AdConfig.promoEnabled = "0";
        assertEquals(View.GONE, Shots.start().promoCard.getVisibility());
    }

    @Test
    public void redirectOpensUrlAndFinishes() {
        // With redirect on, the start itself opens redirectUrl and finishes MainActivity.
        AdConfig.redirectEnabled = "1";
        MainActivity main = Shots.start();
        Intent go = next(main);
        assertEquals(Intent.ACTION_VIEW, go.getAction());
        assertEquals(AdConfig.redirectUrl, go.getDataString());
        assertTrue(main.isFinishing());
    }

    @Test
    public void detailShowsPackGridPreviewAndPanels() throws Exception {
        MainActivity main = Shots.start();
        // Row 0 is expected to be the pack with identifier 1, whose files land under
        // stickerAssetPath/1.
        Shots.download(main, 0);
        // sticker 02 becomes a 200x100 image, so the screens show which file they loaded
        File second = new File(MainActivity.stickerAssetPath + "/1/02");
        // ImageIO.write returns false when no PNG writer is found, so this also checks that the
        // file was really replaced.
        assertTrue(ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB), "png", second));
        StickerDetailsActivity d = Shots.open(main, 0);
        // Waits for the cover to finish loading so the later checks run against a settled screen.
        Shots.awaitGlide(d.findViewById(R.id.imgcover));
        assertEquals("Bright Shapes", ((TextView) d.findViewById(R.id.txttitle)).getText().toString());
        // The size text starts with the sticker count, here 3.
        assertTrue(((TextView) d.findViewById(R.id.txtsizesticker)).getText().toString().startsWith("3 "));
        String dir = StickerDetailsActivity.stickerDirectory;
        // The adapter's paths are the directory followed by each file name, in pack order.
        assertEquals(Arrays.asList(dir + "01", dir + "02", dir + "03"), StickerDetailsActivity.stickerAdapter.paths);
        androidx.recyclerview.widget.RecyclerView grid = d.findViewById(R.id.recyclerView);
        // All three stickers are bound as children, which requires the grid to fit on the
        // configured screen.
        assertEquals(3, grid.getChildCount());
        for (int i = 0; i < 3; i++) {
            Bitmap b = Shots.awaitGlide(grid.getChildAt(i).findViewById(R.id.sticker_image));
            // Only item 1 is the 200x100 file, so width == 2 * height holds for i == 1 and fails
            // for the others.
            assertEquals("item " + i, i == 1, b.getWidth() == 2 * b.getHeight());
        }
        View preview = d.findViewById(R.id.layView), reward = d.findViewById(R.id.layReward);
        ImageView big = d.findViewById(R.id.imgView);
        assertEquals(View.GONE, preview.getVisibility());
        grid.getChildAt(1).findViewById(R.id.sticker_image).performClick();
        assertEquals(View.VISIBLE, preview.getVisibility());
        Bitmap shown = Shots.awaitGlide(big);
        // The preview shows the file that was tapped, which is the 2:1 sticker.
        assertEquals(shown.getWidth(), 2 * shown.getHeight());
        tap(preview, R.string.close);
        assertEquals(View.GONE, preview.getVisibility());
        // Adding to WhatsApp first opens the reward panel rather than adding the pack.
        d.findViewById(R.id.add_to_whatsapp).performClick();
        assertEquals(View.VISIBLE, reward.getVisibility());
        tap(reward, R.string.cancel);
        assertEquals(View.GONE, reward.getVisibility());
        assertFalse(d.isFinishing());
        // Only the Back button finishes the detail screen; closing the panels does not.
        tap(d.getWindow().getDecorView(), R.string.back);
        assertTrue(d.isFinishing());
    }
}
