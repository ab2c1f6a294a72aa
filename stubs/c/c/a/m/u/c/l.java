// Stand-in for Glide's downsample strategy (obfuscated name): wraps the real
// com.bumptech.glide.load.resource.bitmap.DownsampleStrategy.
package c.c.a.m.u.c;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class l {
    /** DownsampleStrategy.CENTER_OUTSIDE. */
    public static final l c_4 = new l(DownsampleStrategy.CENTER_OUTSIDE);

    public final DownsampleStrategy a;

    private l(DownsampleStrategy a) {
        this.a = a;
    }
}
