// Stand-in for Glide's request manager (obfuscated name): hands on to com.bumptech.glide.RequestManager.
package c.c.a;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;

public class i {
    private final RequestManager manager;

    public i(RequestManager manager) {
        this.manager = manager;
    }

    /** asBitmap(): a builder whose resource is a Bitmap. */
    public h<Bitmap> d() {
        return new h<>(manager.asBitmap());
    }

    /** load(String) as a Drawable. */
    public h<Drawable> g(String model) {
        return new h<>(manager.load(model));
    }
}
