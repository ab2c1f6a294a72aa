// Stand-in for Glide's request listener (obfuscated name): the callbacks of
// com.bumptech.glide.request.RequestListener. Returning true means the listener handled the result.
package c.c.a.q;

import c.c.a.m.a_2;
import c.c.a.m.s.r;
import c.c.a.q.k.h;

public interface f<R> {
    /** onLoadFailed. */
    boolean l(r error, Object model, h<R> target, boolean isFirstResource);

    /** onResourceReady. */
    boolean d(R resource, Object model, h<R> target, a_2 dataSource, boolean isFirstResource);
}
