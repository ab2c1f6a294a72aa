// Stand-in for Glide's request builder (obfuscated name): hands on to com.bumptech.glide.RequestBuilder.
package c.c.a;

import android.widget.ImageView;

import c.c.a.m.s.r;
import c.c.a.q.a_2;
import c.c.a.q.e;
import c.c.a.q.f;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;

public class h<T> extends a_2 {
    private f<T> listener;

    public h(RequestBuilder<T> builder) {
        real = builder;
    }

    @SuppressWarnings("unchecked")
    private RequestBuilder<T> builder() {
        return (RequestBuilder<T>) real;
    }

    /** load(model): a String (URL, file:///android_asset/..., absolute path), a Uri, a File... */
    public h<T> A(Object model) {
        real = builder().load(model);
        return this;
    }

    /** load(bytes). */
    public h<T> z(byte[] bytes) {
        real = builder().load(bytes);
        return this;
    }

    /** apply(options). */
    public h<T> a(a_2 options) {
        real = builder().apply(options.real);
        return this;
    }

    /** listener(listener): the builder's one listener, told in x. */
    public h<T> s(f<T> listener) {
        this.listener = listener;
        return this;
    }

    /** into(view); must run on the main thread. */
    public void y(ImageView view) {
        builder().into(view);
    }

    /**
     * Loads into target at its size (the original size unless it is an e), with options applied
     * unless they are this builder. The builder's listener, then targetListener, are called on
     * executor, where target stands for the real target; with the direct executor they are called
     * in place on Glide's thread.
     */
    public void x(c.c.a.q.k.h<T> target, f<T> targetListener, a_2 options, Executor executor) {
        RequestBuilder<T> request = builder().clone();
        if (options != this) {
            request = request.apply(options.real);
        }
        Executor callbacks = executor == c.c.a.s.e.b ? null : executor;
        if (listener != null) {
            request.addListener(new Bridge<>(listener, target, callbacks));
        }
        request.addListener(new Bridge<>(targetListener, target, callbacks));
        int width = target instanceof e ? ((e<T>) target).width : Target.SIZE_ORIGINAL;
        int height = target instanceof e ? ((e<T>) target).height : Target.SIZE_ORIGINAL;
        request.submit(width, height);
    }

    /** Tells a stand-in listener of a real request's result: in place (answer kept) or through an executor. */
    private static final class Bridge<T> implements RequestListener<T> {
        private final f<T> listener;
        private final c.c.a.q.k.h<T> target;
        private final Executor executor;

        Bridge(f<T> listener, c.c.a.q.k.h<T> target, Executor executor) {
            this.listener = listener;
            this.target = target;
            this.executor = executor;
        }

        private boolean tell(BooleanSupplier call) {
            if (executor == null) {
                return call.getAsBoolean();
            }
            executor.execute(call::getAsBoolean);
            return false;
        }

        @Override
        public boolean onLoadFailed(GlideException error, Object model, Target<T> realTarget, boolean isFirstResource) {
            r wrapped = new r(error);
            return tell(() -> listener.l(wrapped, model, target, isFirstResource));
        }

        @Override
        public boolean onResourceReady(T resource, Object model, Target<T> realTarget, DataSource dataSource, boolean isFirstResource) {
            c.c.a.m.a_2 source = c.c.a.m.a_2.valueOf(dataSource.name());
            return tell(() -> listener.d(resource, model, target, source, isFirstResource));
        }
    }
}
