// Stand-in for Glide's future target (obfuscated name): a target of a given size (Integer.MIN_VALUE is
// Glide's Target.SIZE_ORIGINAL) that is also a listener, as RequestBuilder.submit(width, height) builds.
package c.c.a.q;

import c.c.a.m.a_2;
import c.c.a.m.s.r;
import c.c.a.q.k.h;

public class e<R> implements h<R>, f<R> {
    public final int width;
    public final int height;

    public e(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean l(r error, Object model, h<R> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean d(R resource, Object model, h<R> target, a_2 dataSource, boolean isFirstResource) {
        return false;
    }
}
