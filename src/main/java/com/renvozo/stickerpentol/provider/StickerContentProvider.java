/*
 * Read-only content provider. A UriMatcher sorts each URI into one of four codes, and query builds
 * MatrixCursors from the pack list. openAssetFile opens one saved file, getType names its MIME
 * type, and insert, delete and update always throw. Every lookup goes through packs() and find(),
 * which re-read Hawk each time, so no list is cached.
 */
package com.renvozo.stickerpentol.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.orhanobut.hawk.Hawk;
import com.renvozo.stickerpentol.model.Sticker;
import com.renvozo.stickerpentol.model.StickerPack;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves the sticker packs the app stored (Hawk key "sticker_packs") and the files the download
 * saved under files/stickers_asset/<identifier>/ (the tray under <identifier>/try/) in the form
 * WhatsApp reads sticker apps: metadata, metadata/<id>, stickers/<id> and
 * stickers_asset/<id>/<file name>.
 */
public class StickerContentProvider extends ContentProvider {

    /**
     * The same string goes out as sticker_pack_authority in the WhatsApp intent AdsTest checks, so
     * both must change together.
     */
    public static final String AUTHORITY = "com.renvozo.stickerpentol.provider.StickerContentProvider";
    public static final String METADATA = "metadata";
    public static final String STICKERS = "stickers";
    public static final String STICKERS_ASSET = "stickers_asset";

    /**
     * Order matters: query adds each pack row as 13 positional values that must line up with these
     * names.
     */
    public static final String[] PACK_COLUMNS = {
            "sticker_pack_identifier", "sticker_pack_name", "sticker_pack_publisher",
            "sticker_pack_icon", "android_play_store_link", "ios_app_download_link",
            "sticker_pack_publisher_email", "sticker_pack_publisher_website",
            "sticker_pack_privacy_policy_website", "sticker_pack_license_agreement_website",
            "image_data_version", "whatsapp_will_not_cache_stickers", "animated_sticker_pack"};
    public static final String[] STICKER_COLUMNS = {"sticker_file_name", "sticker_emoji"};

    private static final int PACKS = 1;
    private static final int PACK = 2;
    private static final int PACK_STICKERS = 3;
    private static final int STICKER_FILE = 4;
    /**
     * NO_MATCH (-1) is what match returns for a URI no pattern fits, and every method turns that
     * into IllegalArgumentException.
     */
    private static final UriMatcher MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        MATCHER.addURI(AUTHORITY, METADATA, PACKS);
        MATCHER.addURI(AUTHORITY, METADATA + "/*", PACK);
        MATCHER.addURI(AUTHORITY, STICKERS + "/*", PACK_STICKERS);
        MATCHER.addURI(AUTHORITY, STICKERS_ASSET + "/*/*", STICKER_FILE);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The tray's file name as ThumbnailSaveListener saves it: without ".png", spaces turned into
     * "_", then ".png" appended.
     */
    public static String trayFileName(StickerPack pack) {
        // Example: "my tray.png" becomes "my tray", then "my_tray", then "my_tray.png". Every
        // ".png" in the name is removed, and a null tray gives ".png".
        return text(pack.trayImageFile).replace(".png", "").replace(" ", "_") + ".png";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        int match = MATCHER.match(uri);
        MatrixCursor cursor;
        // Both metadata codes share one row builder. PACK keeps only the pack whose identifier
        // equals the last segment, so an unknown id yields an empty cursor, not an error.
        if (match == PACKS || match == PACK) {
            cursor = new MatrixCursor(PACK_COLUMNS);
            for (StickerPack pack : packs()) {
                if (match == PACKS || pack.identifier != null && pack.identifier.equals(uri.getLastPathSegment())) {
                    // The five empty strings fill the iOS link, email, website, privacy and
                    // license columns; image_data_version is "1" and both trailing flags are 0.
                    cursor.addRow(new Object[]{pack.identifier, pack.name, text(pack.publisher),
                            trayFileName(pack), text(pack.androidPlayStoreLink), "", "", "", "", "",
                            "1", 0, 0});
                }
            }
        } else if (match == PACK_STICKERS) {
            cursor = new MatrixCursor(STICKER_COLUMNS);
            // An unknown identifier, or a pack with no sticker list, gives an empty cursor.
            StickerPack pack = find(uri.getLastPathSegment());
            if (pack != null && pack.stickers != null) {
                for (Sticker sticker : pack.stickers) {
                    // Emojis go out comma-joined, e.g. ["a", "b"] becomes "a,b"; a null list
                    // becomes an empty string.
                    String emojis = sticker.emojis == null ? "" : TextUtils.join(",", sticker.emojis);
                    cursor.addRow(new Object[]{sticker.imageFileName, emojis});
                }
            }
        } else {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public AssetFileDescriptor openAssetFile(Uri uri, String mode) throws FileNotFoundException {
        // The URI check comes before the mode check, so an unknown URI throws
        // IllegalArgumentException even when writing is asked for.
        if (MATCHER.match(uri) != STICKER_FILE) {
            throw new IllegalArgumentException("Unknown URI: " + uri);
        }
        if (!"r".equals(mode)) {
            throw new FileNotFoundException("Read-only: " + uri);
        }
        List<String> segments = uri.getPathSegments();
        // Segment 0 is stickers_asset, 1 the pack identifier and 2 the file name; the matcher
        // guarantees all three exist.
        StickerPack pack = find(segments.get(1));
        String name = segments.get(2);
        if (pack == null) {
            throw new FileNotFoundException("No such file: " + uri);
        }
        File folder = new File(new File(getContext().getFilesDir(), STICKERS_ASSET), pack.identifier);
        File file = null;
        // The tray name is checked first and lives in the try subfolder. Any other name must equal
        // one of the pack's sticker file names, e.g. stickers_asset/1/01 for sticker 01 of pack 1.
        if (name.equals(trayFileName(pack))) {
            file = new File(new File(folder, "try"), name);
        } else if (pack.stickers != null) {
            for (Sticker sticker : pack.stickers) {
                if (name.equals(sticker.imageFileName)) {
                    file = new File(folder, name);
                }
            }
        }
        // only the pack's own tray and stickers are served, so no name leads outside its folder
        if (file == null || !file.isFile()) {
            throw new FileNotFoundException("No such file: " + uri);
        }
        // Opened from offset 0 with unknown length, so the reader takes the whole file.
        ParcelFileDescriptor fd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        return new AssetFileDescriptor(fd, 0, AssetFileDescriptor.UNKNOWN_LENGTH);
    }

    @Override
    public String getType(Uri uri) {
        switch (MATCHER.match(uri)) {
            case PACKS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + METADATA;
            case PACK:
                return "vnd.android.cursor.item/vnd." + AUTHORITY + "." + METADATA;
            case PACK_STICKERS:
                return "vnd.android.cursor.dir/vnd." + AUTHORITY + "." + STICKERS;
            case STICKER_FILE:
                // The tray is saved as PNG; stickers are saved as WEBP whatever their name.
                return uri.getLastPathSegment().toLowerCase(Locale.ROOT).endsWith(".png") ? "image/png" : "image/webp";
            default:
                throw new IllegalArgumentException("Unknown URI: " + uri);
        }
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not supported");
    }

    private List<StickerPack> packs() {
        // Builds Hawk itself, since a query can arrive in a process where SplashActivity has not
        // run.
        if (!Hawk.isBuilt()) {
            Hawk.init(getContext()).build();
        }
        // Read fresh on every call, so packs saved after this provider started are seen; a stored
        // null becomes an empty list.
        List<StickerPack> packs = Hawk.get("sticker_packs", new ArrayList<StickerPack>());
        return packs == null ? new ArrayList<StickerPack>() : packs;
    }

    /**
     * Returns the first pack with that identifier, or null, after reading the whole list again.
     */
    private StickerPack find(String identifier) {
        for (StickerPack pack : packs()) {
            if (pack.identifier != null && pack.identifier.equals(identifier)) {
                return pack;
            }
        }
        return null;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
