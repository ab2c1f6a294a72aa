/*
 * Glide listener that saves a pack's tray image as a 96x96 PNG once its bitmap is ready. The pack
 * is fixed by the position given at construction; the file goes to a "try" folder inside that
 * pack's directory under MainActivity.stickerAssetPath, and both callbacks return false so Glide
 * still delivers the result to its target.
 */
package app.sticker.download;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.renvozo.stickerpentol.activity.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ThumbnailSaveListener implements RequestListener {
    
    public final StickerPackAdapter adapter;
    public final int position;
    
    public ThumbnailSaveListener(StickerPackAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = (Bitmap) resource;
        int SIZE = 96;
        
        // center the image on a transparent square canvas
        Bitmap bmp = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        android.graphics.Matrix m = new android.graphics.Matrix();
        android.graphics.Canvas canvas = new android.graphics.Canvas(bmp);
        canvas.drawColor(android.graphics.Color.TRANSPARENT);
        // Integer division centers the bitmap; a 64x48 image is drawn at (48-32, 48-24) = (16,
        // 24), while anything wider or taller than 96 has its edges cut.
        m.postTranslate(canvas.getWidth() / 2 - bitmap.getWidth() / 2, canvas.getHeight() / 2 - bitmap.getHeight() / 2);
        canvas.drawBitmap(bitmap, m, null);
        
        String fileName = adapter.packs.get(position).trayImageFile;
        String stickerPack = adapter.packs.get(position).identifier;
        
        String path = MainActivity.stickerAssetPath +"/"+ stickerPack;
        File f = new File(path +"/try");
        // Checks that the try folder resolves strictly inside the asset path before creating it;
        // on failure nothing is written.
        if (!isInside(new File(MainActivity.stickerAssetPath), f)) {
            return false;
        }
        f.mkdirs();
        
        // Normalizes the name: "tray icon.png" becomes "tray icon", then "tray_icon", then
        // "tray_icon.png"; every ".png" is removed, so a name without it simply gains the
        // extension.
        fileName = fileName.replace(".png", "");
        fileName = fileName.replace(" ","_");
        fileName = fileName+".png";
        File fileNoMedia = new File(f, fileName);
        if (!isInside(f, fileNoMedia)) {
            return false;
        }
        if (fileNoMedia.exists()) {
            fileNoMedia.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(fileNoMedia);
            // PNG is lossless, so the compressor ignores the quality argument 40.
            bmp.compress(Bitmap.CompressFormat.PNG, 40, fos);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException error, Object model, Target target, boolean isFirstResource) {
        return false;
    }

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
