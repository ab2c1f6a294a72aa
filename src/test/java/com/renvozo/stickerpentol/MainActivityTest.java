/*
 * Robolectric tests of MainActivity's pack list: each row's name, count and tray, the dimmed state
 * of packs not yet downloaded, the packs and sticker lists stored in Hawk, and the pack each
 * opened details screen receives. The interstitial counter is zeroed after each test because taps
 * and downloads advance it.
 */
package com.renvozo.stickerpentol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import app.config.AdConfig;
import com.orhanobut.hawk.Hawk;
import com.renvozo.stickerpentol.activity.MainActivity;
import com.renvozo.stickerpentol.activity.StickerDetailsActivity;
import com.renvozo.stickerpentol.model.Sticker;
import com.renvozo.stickerpentol.model.StickerPack;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {
    @After
    public void reset() {
        AdConfig.interstitialCounter = 0;
    }

    /**
     * Rows are read by position among the recycler's children, which hold only the rows on screen.
     */
    private static View row(MainActivity main, int i) {
        return main.recyclerView.getChildAt(i);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static List<String> files(List<Sticker> stickers) {
        List<String> out = new ArrayList<>();
        for (Sticker s : stickers) out.add(s.imageFileName);
        return out;
    }

    @Test
    public void splashListsPacksWithNameCountAndTray() throws Exception {
        // A plain asset name passes through unchanged.
        assertEquals("tray.png", MainActivity.normalizeAssetName("tray.png"));
        MainActivity main = Shots.start();
        // Waits for the tray images before counting rows.
        Shots.awaitTrays(main.recyclerView);
        assertEquals(2, main.recyclerView.getChildCount());
        assertEquals("Bright Shapes", text(row(main, 0), R.id.rv_sticker_name));
        assertEquals("3 Sickers", text(row(main, 0), R.id.txtsize));
        assertEquals("Bold Shapes", text(row(main, 1), R.id.rv_sticker_name));
        assertEquals("4 Sickers", text(row(main, 1), R.id.txtsize));
        assertEquals("tray.png", main.stickerPacks.get(1).trayImageFile);
    }

    @Test
    public void downloadedPackEnabledOtherDimmedAndInert() throws Exception {
        // One empty file in pack 1's folder is enough for row 0 to count as downloaded, though the
        // pack lists three stickers.
        File first = new File(RuntimeEnvironment.getApplication().getFilesDir(), "stickers_asset/1/01");
        first.getParentFile().mkdirs();
        assertTrue(first.createNewFile());
        MainActivity main = Shots.start();
        ImageView on = row(main, 0).findViewById(R.id.sticker_one);
        ImageView off = row(main, 1).findViewById(R.id.sticker_one);
        assertTrue(on.isEnabled());
        assertEquals(255, on.getImageAlpha());
        assertEquals(View.GONE, row(main, 0).findViewById(R.id.imgdown).getVisibility());
        assertFalse(off.isEnabled());
        assertEquals(125, off.getImageAlpha());
        assertEquals(View.VISIBLE, row(main, 1).findViewById(R.id.imgdown).getVisibility());
        // A dimmed pack ignores clicks entirely: no activity starts and the interstitial counter
        // does not move.
        off.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(0, AdConfig.interstitialCounter);
    }

    @Test
    public void packsAndStickersStoredInHawk() throws Exception {
        Shots.start();
        // The pack list sits under "sticker_packs" and each pack's stickers under its identifier,
        // e.g. key "1" holds 01 to 03.
        List<StickerPack> packs = Hawk.get("sticker_packs");
        assertEquals(2, packs.size());
        assertEquals("1", packs.get(0).identifier);
        assertEquals("Bold Shapes", packs.get(1).name);
        assertEquals(List.of("01", "02", "03"), files(Hawk.get("1")));
        assertEquals(List.of("01", "02", "03", "04"), files(Hawk.get("2")));
    }

    @Test
    public void openingEachPackShowsItsOwnCountAndPack() throws Exception {
        MainActivity main = Shots.start();
        // Both packs are downloaded first, since only a downloaded pack opens.
        Shots.download(main, 0);
        Shots.download(main, 1);
        String[] counts = {"3 Sickers", "4 Sickers"};
        for (int i = 0; i < 2; i++) {
            StickerDetailsActivity details = Shots.open(main, i);
            assertEquals(counts[i], ((TextView) details.findViewById(R.id.txtsizesticker)).getText().toString());
            // The pack travels as the Parcelable extra "stickerpack"; identifiers are 1 and 2, one
            // more than the row index.
            StickerPack sent = details.getIntent().getParcelableExtra("stickerpack");
            assertEquals(String.valueOf(i + 1), sent.identifier);
            assertEquals(files(main.stickerPacks.get(i).stickers), files(sent.stickers));
        }
    }
}
