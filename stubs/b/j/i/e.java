// Stand-in for androidx core's thread-safe pool (obfuscated name): is androidx.core.util.Pools.SynchronizedPool.
package b.j.i;

import androidx.core.util.Pools;

public class e<T> extends Pools.SynchronizedPool<T> implements c_2<T> {
    public e(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T b() {
        return acquire();
    }

    @Override
    public boolean a(T instance) {
        return release(instance);
    }
}
