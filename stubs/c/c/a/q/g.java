// Stand-in for Glide's request options (obfuscated name): hands on to com.bumptech.glide.request.RequestOptions.
package c.c.a.q;

import com.bumptech.glide.request.RequestOptions;

public class g extends a_2 {
    public g() {
        real = new RequestOptions();
    }

    /** override(width, height). */
    public g i(int width, int height) {
        real = real.override(width, height);
        return this;
    }
}
