/*
 * Robolectric tests with native graphics, so saved bitmaps really decode, covering pack downloads.
 * They check that stickers save as 512-pixel WebP, that a row becomes usable only after five
 * seconds, and that scrolling mid-download leaks nothing into rebound rows. They also check that
 * the tray saves as a 96-pixel PNG and that a name escaping its folder is not written. Files are
 * polled with Shots.await.
 */
package com.renvozo.stickerpentol;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.core.util.Pools;
import app.config.AdConfig;
import app.pool.FactoryPools;
import com.bumptech.glide.Glide;
import com.renvozo.stickerpentol.activity.MainActivity;
import com.renvozo.stickerpentol.model.Sticker;
import com.renvozo.stickerpentol.model.StickerPack;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DownloadTest {
    MainActivity main;
    /**
     * Taken when JUnit builds the instance for each test and put back afterwards, so these
     * downloads leave the shared counter as they found it.
     */
    int counter = AdConfig.interstitialCounter;

    @Before
    public void start() {
        main = Shots.start();
    }

    @After
    public void restore() {
        AdConfig.interstitialCounter = counter;
    }

    File dir(int row) {
        return new File(MainActivity.stickerAssetPath, main.stickerPacks.get(row).identifier);
    }

    /** HEADER matches the first 12 bytes and the image is SIZE square; false while missing or half-written. */
    static boolean saved(File f, String header, int size) {
        try {
            byte[] b = Files.readAllBytes(f.toPath());
            Bitmap bmp = BitmapFactory.decodeByteArray(b, 0, b.length);
            // ISO-8859-1 maps each byte to one char, so the regex sees the raw header; WebP, for
            // instance, is RIFF, four size bytes, then WEBP.
            return new String(b, 0, 12, "ISO-8859-1").matches(header) && bmp.getWidth() == size && bmp.getHeight() == size;
        } catch (Exception e) {
            return false;
        }
    }

    static boolean allSaved(File dir, List<Sticker> stickers) {
        return stickers.stream().allMatch(s -> saved(new File(dir, s.imageFileName), "(?s)RIFF....WEBP", 512));
    }

    @Test
    public void downloadButtonSavesPackAsWebpAndEnablesItAfterFiveSeconds() throws Exception {
        StickerPack pack = main.stickerPacks.get(1);
        View row = main.recyclerView.getChildAt(1);
        ImageView image = row.findViewById(R.id.sticker_one);
        assertFalse(image.isEnabled());
        row.findViewById(R.id.imgdown).performClick();
        Shots.idle();
        assertEquals("Success download Bold Shapes stricker", ShadowToast.getTextOfLatestToast());
        Shots.await("webp stickers", () -> allSaved(dir(1), pack.stickers));
        // At 4999 ms the row is still dimmed at alpha 125; one more millisecond reaches the
        // five-second mark and enables it at 255.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertFalse(image.isEnabled());
        assertEquals(125, image.getImageAlpha());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(image.isEnabled());
        assertEquals(255, image.getImageAlpha());
    }

    @Test
    public void scrollingWhileAPackDownloadsKeepsItsFolderAndEachRowsOwnButton() throws Exception {
        Shots.download(main, 0);
        StickerPack pack = main.stickerPacks.get(1);
        // Forty copies of pack 1 make the list long enough that scrolling rebinds the on-screen
        // holders to other packs.
        for (int i = 0; i < 40; i++) {
            StickerPack more = new StickerPack("more" + i, pack.name, pack.basePath, pack.trayImageFile);
            more.setStickers(pack.stickers);
            main.stickerPacks.add(more);
        }
        main.stickerPackAdapter.notifyDataSetChanged();
        Shots.idle();
        // Empties Glide's memory cache so the stickers are loaded again, not taken from memory.
        Glide.get(main).clearMemory();
        main.recyclerView.getChildAt(1).findViewById(R.id.imgdown).performClick();
        main.recyclerView.scrollBy(0, 100000); // before any sticker arrives: the rows' holders are rebound
        Shots.await("webp stickers", () -> allSaved(dir(1), pack.stickers));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // After the scroll every on-screen row holds a copy that was never downloaded; each must
        // still show its button and stay disabled, while the files landed in pack 1's folder.
        for (int i = 0; i < main.recyclerView.getChildCount(); i++) { // packs not downloaded
            assertEquals(View.VISIBLE, main.recyclerView.getChildAt(i).findViewById(R.id.imgdown).getVisibility());
            assertFalse(main.recyclerView.getChildAt(i).findViewById(R.id.sticker_one).isEnabled());
        }
    }

    @Test
    public void bindingSavesTrayAs96PxPng() throws Exception {
        // No download is clicked: binding the row alone saves the tray as try/tray.png, 96 by 96.
        Shots.await("tray png", () -> saved(new File(dir(0), "try/tray.png"), "(?s)\u0089PNG.*", 96));
    }

    @Test
    public void stickerNameLeavingPackFolderIsNotWritten() throws Exception {
        File src = new File(main.getFilesDir(), "src/a/b");
        src.mkdirs();
        // Copies the same sticker under three names; src/a/b/../../escaped lands at src/escaped.
        for (String name : new String[] {"01", "02", "../../escaped"}) {
            try (InputStream in = main.getAssets().open("pack1/01")) {
                Files.copy(in, new File(src, name).toPath());
            }
        }
        StickerPack pack = main.stickerPacks.get(0);
        pack.basePath = src.getPath() + "/";
        // From the pack folder stickers_asset/1, ../../escaped points at files/escaped, which the
        // test checks never appears.
        pack.stickers.get(2).imageFileName = "../../escaped";
        main.stickerPackAdapter.notifyDataSetChanged();
        Shots.idle();
        main.recyclerView.getChildAt(0).findViewById(R.id.imgdown).performClick();
        Shots.await("other stickers", () -> allSaved(dir(0), pack.stickers.subList(0, 2)));
        Glide.tearDown(); // waits for Glide's threads: the escaped sticker's callback has run
        assertFalse(new File(main.getFilesDir(), "escaped").exists());
    }

    /**
     * Poolable whose state holder starts with a set to true, so the pool test can watch it flip.
     */
    static class P implements FactoryPools.Poolable {
        final c.c.a.s.k.d_2.b_2 state = new c.c.a.s.k.d_2.b_2();

        P() {
            state.a = true;
        }

        public c.c.a.s.k.d_2 getStateHolder() {
            return state;
        }
    }

    @Test
    public void poolBuildsWhenEmptyHandsBackReleasedAndFlipsState() {
        // Capacity-1 trace: acquire on the empty pool builds one, and release stores it and sets
        // state.a. The next acquire hands the same one back and clears a; the one after finds the
        // pool empty and builds a second.
        int[] built = {0};
        Pools.Pool<P> pool = FactoryPools.createPool(1, () -> { built[0]++; return new P(); });
        P p = pool.acquire();
        assertFalse(p.state.a);
        assertTrue(pool.release(p));
        assertTrue(p.state.a);
        assertSame(p, pool.acquire());
        assertFalse(p.state.a);
        assertNotSame(p, pool.acquire());
        assertEquals(2, built[0]);
    }
}
