// Stand-in for Glide's executors (obfuscated name): com.bumptech.glide.util.Executors.
package c.c.a.s;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class e {
    /** Runs each task in place, on the calling thread. */
    public static final Executor b = Executors.directExecutor();

    private e() {
    }
}
