// Stand-in for Glide's entry point (obfuscated name): hands on to com.bumptech.glide.Glide.
package c.c.a;

import android.content.Context;

import c.c.a.n.l;

import com.bumptech.glide.Glide;

public class b_2 {
    /** The request-manager retriever of the real Glide instance. */
    public final l h;

    private b_2(Glide glide) {
        this.h = new l(glide.getRequestManagerRetriever());
    }

    /** Glide.get(context). */
    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }

    /** Glide.with(context). */
    public static i d(Context context) {
        return new i(Glide.with(context));
    }
}
