// Stand-in for Glide's base request options (obfuscated name): holds the real
// com.bumptech.glide.request.BaseRequestOptions (a RequestOptions, or the RequestBuilder itself).
package c.c.a.q;

import android.graphics.Bitmap;

import c.c.a.m.u.c.l;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.BaseRequestOptions;

public abstract class a_2 {
    public BaseRequestOptions<?> real;

    /** Downsamples with the strategy, then applies the transformation (centerCrop() is CENTER_OUTSIDE + CenterCrop). */
    public a_2 p(l strategy, Transformation<Bitmap> transformation) {
        real = real.downsample(strategy.a).transform(transformation);
        return this;
    }
}
