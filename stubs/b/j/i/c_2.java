// Stand-in for androidx core's object pool interface (obfuscated name): androidx.core.util.Pools.Pool.
package b.j.i;

public interface c_2<T> {
    /** acquire(): a pooled instance, or null when the pool is empty. */
    T b();

    /** release(instance): true if the instance went into the pool. */
    boolean a(T instance);
}
