/*
 * Object pools backed by androidx Pools.SynchronizedPool that create instances on demand through a
 * Factory when the pool is empty. FactoryPool wraps a delegate pool: acquire takes a pooled object
 * or builds a new one, and release hands it back after running the Resetter. For Poolable objects
 * it sets a flag in the state holder on release and clears it on acquire, so the flag tracks
 * whether the object sits in the pool.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class FactoryPools {
   /**
    * Resetter that leaves objects unchanged; createPool passes it to every pool it builds.
    */
   public static final Resetter<Object> noOpResetter;

   static {
      noOpResetter = new Resetter<Object>() {
         public void reset(Object object) {
         }
      };
   }

   /**
    * size is the SynchronizedPool's capacity, the most idle instances it keeps; once it is full,
    * release returns false.
    */
   public static <T extends FactoryPools.Poolable> Pools.Pool<T> createPool(int size, FactoryPools.Factory<T> factory) {
      return new FactoryPools.FactoryPool(new Pools.SynchronizedPool(size), factory, noOpResetter);
   }

   public interface Factory<T> {
      T create();
   }

   public static final class FactoryPool<T> implements Pools.Pool<T> {
      public final Pools.Pool<T> delegate;
      public final FactoryPools.Factory<T> factory;
      public final FactoryPools.Resetter<T> resetter;

      public FactoryPool(Pools.Pool<T> delegate, FactoryPools.Factory<T> factory, FactoryPools.Resetter<T> resetter) {
         this.delegate = delegate;
         this.factory = factory;
         this.resetter = resetter;
      }

      @Override
      public T acquire() {
         Object instance = this.delegate.acquire();
         // Null means the delegate had nothing pooled, so a fresh instance comes from the factory.
         if (instance == null) {
            instance = this.factory.create();
            if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
               Log.v("FactoryPools", "Created new " + instance.getClass());
            }
         }

         // the flag is cleared while the instance is handed out
         if (instance instanceof FactoryPools.Poolable) {
            ((c.c.a.s.k.d_2.b_2) ((FactoryPools.Poolable) instance).getStateHolder()).a = false;
         }

         return (T) instance;
      }

      @Override
      public boolean release(T instance) {
         // the flag is set while the instance sits in the pool
         if (instance instanceof FactoryPools.Poolable) {
            ((c.c.a.s.k.d_2.b_2) ((FactoryPools.Poolable) instance).getStateHolder()).a = true;
         }

         this.resetter.reset(instance);
         // Returns the delegate's answer; false means the instance was not kept.
         return this.delegate.release(instance);
      }
   }

   public interface Poolable {
      c.c.a.s.k.d_2 getStateHolder();
   }

   public interface Resetter<T> {
      void reset(T object);
   }
}
