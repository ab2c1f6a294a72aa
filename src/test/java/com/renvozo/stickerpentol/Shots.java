package com.renvozo.stickerpentol;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.renvozo.stickerpentol.activity.MainActivity;
import com.renvozo.stickerpentol.activity.SplashActivity;
import com.renvozo.stickerpentol.activity.StickerDetailsActivity;
import com.renvozo.stickerpentol.model.Sticker;
import com.renvozo.stickerpentol.model.StickerPack;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** Helpers shared by the tests and by StartApp. */
public final class Shots {
    private Shots() {}

    /** The app's own start: SplashActivity runs, and the MainActivity it opens is built from its Intent. */
    public static MainActivity start() {
        // a device has shared storage: MainActivity asks Environment.isExternalStorageManager()
        ShadowEnvironment.addExternalDir("sdcard");
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        // it opens MainActivity and finishes once the app-open ad load has answered
        if (next == null || !splash.isFinishing()) throw new AssertionError("the splash did not open MainActivity");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        return main;
    }

    /**
     * Taps the download button of the pack at ROW, waits until every sticker file of the pack is
     * written, then lets the adapter's 5 s timer run.
     */
    public static void download(MainActivity main, int row) throws InterruptedException {
        StickerPack pack = main.stickerPacks.get(row);
        main.recyclerView.getChildAt(row).findViewById(R.id.imgdown).performClick();
        await("download of pack " + pack.identifier, () -> {
            for (Sticker sticker : pack.stickers) {
                if (new File(MainActivity.stickerAssetPath + "/" + pack.identifier, sticker.imageFileName).length() == 0) return false;
            }
            return true;
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Taps the (downloaded) pack at ROW and builds the detail screen from the Intent it starts. */
    public static StickerDetailsActivity open(MainActivity main, int row) {
        main.recyclerView.getChildAt(row).findViewById(R.id.sticker_one).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        StickerDetailsActivity details = Robolectric.buildActivity(StickerDetailsActivity.class, next).setup().get();
        idle();
        return details;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Glide decodes on its own threads and posts to the main looper: idle it until the check holds. */
    public static void await(String what, java.util.function.BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            Thread.sleep(10);
            idle();
        }
    }

    public static Bitmap awaitGlide(ImageView view) throws InterruptedException {
        await("Glide image", () -> view.getDrawable() instanceof BitmapDrawable);
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    /** Waits until every bound row of the pack list shows its tray image. */
    public static void awaitTrays(RecyclerView list) throws InterruptedException {
        await("tray images", () -> {
            if (list.getChildCount() == 0) return false;
            for (int i = 0; i < list.getChildCount(); i++) {
                ImageView tray = list.getChildAt(i).findViewById(R.id.sticker_one);
                if (!(tray.getDrawable() instanceof BitmapDrawable)) return false;
            }
            return true;
        });
    }

    /** Draws the activity's decor view into a Bitmap and writes it to target/screenshots/NAME. */
    public static File screenshot(Activity activity, String name) throws IOException {
        idle();
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File out = new File("target/screenshots", name);
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
