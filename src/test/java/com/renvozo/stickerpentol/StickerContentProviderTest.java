/*
 * Reads the app's sticker content provider through the application's ContentResolver, the way
 * WhatsApp would, after the first pack has been downloaded through the UI. rows flattens a query's
 * cursor into one string, and open decodes a provided file to learn its type and size. The first
 * test checks the metadata and stickers rows and the decoded images. The second checks that
 * unknown packs, unknown paths and file names that try to leave the pack directory are refused.
 */
package com.renvozo.stickerpentol;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import com.renvozo.stickerpentol.activity.MainActivity;
import java.io.File;
import java.io.FileNotFoundException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerContentProviderTest {
    /**
     * The provider's authority; each test appends a path such as metadata/1 or
     * stickers_asset/1/01.
     */
    static final String BASE = "content://com.renvozo.stickerpentol.provider.StickerContentProvider/";
    ContentResolver cr;

    /**
     * Each row gives every requested column followed by '|', then ';'; for example, one row with
     * values 1 and x gives "1|x|;", and no rows give "".
     */
    String rows(String path, String... cols) {
        StringBuilder out = new StringBuilder();
        try (Cursor c = cr.query(Uri.parse(BASE + path), null, null, null, null)) {
            while (c.moveToNext()) {
                for (String col : cols) out.append(c.getString(c.getColumnIndexOrThrow(col))).append('|');
                out.append(';');
            }
        }
        return out.toString();
    }

    /**
     * Decodes the whole stream; the options afterwards hold the MIME type and pixel size the tests
     * compare.
     */
    BitmapFactory.Options open(String path) throws Exception {
        BitmapFactory.Options o = new BitmapFactory.Options();
        // not closed: closing a ParcelFileDescriptor needs --add-opens java.base/java.io on Java 17
        assertNotNull(BitmapFactory.decodeStream(cr.openInputStream(Uri.parse(BASE + path)), null, o));
        return o;
    }

    /**
     * Must run first in each test because it sets cr; it waits for the tray file separately, since
     * Shots.download waits only for the sticker files.
     */
    void downloaded() throws Exception {
        MainActivity main = Shots.start();
        cr = RuntimeEnvironment.getApplication().getContentResolver();
        Shots.download(main, 0);
        File tray = new File(MainActivity.stickerAssetPath + "/1/try/tray.png");
        Shots.await("tray file", () -> tray.length() > 0);
    }

    @Test
    public void whatsAppReadsDownloadedPackThroughManifestProvider() throws Exception {
        downloaded();
        // Pack 1's expected row: name, publisher, tray file, store link, data version 1, and both
        // flags 0.
        String pack1 = "1|Bright Shapes|Renvozo|tray.png|https://play.google.com/store/apps/details?id=com.renvozo.stickerpentol|1|0|0|;";
        String[] cols = {"sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon",
                "android_play_store_link", "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"};
        assertEquals(pack1, rows("metadata/1", cols));
        // Without an id every pack is listed; only the start is checked: pack 1 first, then pack
        // 2.
        assertTrue(rows("metadata", cols).startsWith(pack1 + "2|Bold Shapes|"));
        // Three stickers 01 to 03, each with an empty emoji value.
        assertEquals("01||;02||;03||;", rows("stickers/1", "sticker_file_name", "sticker_emoji"));
        BitmapFactory.Options s = open("stickers_asset/1/01"), t = open("stickers_asset/1/tray.png");
        assertEquals("image/webp 512x512", s.outMimeType + " " + s.outWidth + "x" + s.outHeight);
        assertEquals("image/png 96x96", t.outMimeType + " " + t.outWidth + "x" + t.outHeight);
    }

    @Test
    public void unknownPacksUrisAndEscapingNamesAreRefused() throws Exception {
        downloaded();
        new File(MainActivity.stickerAssetPath + "/1/../../shared_prefs").mkdirs();
        // A real file two levels above the pack directory, so an escaping name would find
        // something to open if the provider followed it.
        assertTrue(new File(MainActivity.stickerAssetPath + "/1/../../shared_prefs/x").createNewFile());
        // Unknown pack 99 yields empty cursors rather than an error.
        assertEquals("", rows("metadata/99", "sticker_pack_identifier") + rows("stickers/99", "sticker_file_name"));
        // A path type the provider does not know throws IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> rows("packs", "x"));
        // %2F keeps each slash inside one path segment. Each of these URIs must raise
        // FileNotFoundException: an escaping name, unknown pack 99, file 04 that is not in the
        // pack, and an escaping pack segment.
        for (String bad : new String[]{"stickers_asset/1/..%2F..%2Fshared_prefs%2Fx", "stickers_asset/99/01",
                "stickers_asset/1/04", "stickers_asset/..%2F1/01"}) {
            assertThrows(bad, FileNotFoundException.class, () -> cr.openAssetFileDescriptor(Uri.parse(BASE + bad), "r"));
        }
    }
}
