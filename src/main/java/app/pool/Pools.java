/*
 * Builds object pools that create instances on demand and track whether each pooled object is out
 * of the pool. FactoryPool wraps another Pool: acquire takes a stored instance or asks the Factory
 * for a new one, and release runs the Resetter before storing the instance again. For Poolable
 * items, both paths also set the released flag on the item's Releaser. That Releaser must be a
 * Releaser.Releasable, or the cast throws ClassCastException.
 */
package app.pool;

import android.util.Log;

import androidx.annotation.NonNull;

public final class Pools {

    public interface Resetter<T> {
        void reset(T item);
    }

    public interface Factory<T> {
        T create();
    }

    public interface Poolable {
        Releaser getReleaser();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(int maxPoolSize, @NonNull Factory<T> factory) {
        return new FactoryPool<T>(new androidx.core.util.Pools.SynchronizedPool<T>(maxPoolSize), factory, (Resetter<T>) (Resetter<?>) noOpResetter);
    }

    public final static Resetter<Object> noOpResetter = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
            // do-nothing
        }
    };

    public final static class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {

        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final androidx.core.util.Pools.Pool<T> pool;

        public FactoryPool(@NonNull androidx.core.util.Pools.Pool<T> pool, @NonNull Factory<T> factory,
                @NonNull Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T releasable = pool.acquire();
            // An empty backing pool yields null, which is the only case that calls the factory.
            if (releasable == null) {
                releasable = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + releasable.getClass());
                }
            }
            // The instance leaves the pool, so it is no longer marked as released.
            if (releasable instanceof Poolable) {
                ((Releaser.Releasable) ((Poolable) releasable).getReleaser()).released = false;
            }
            return releasable;
        }

        @Override
        public boolean release(@NonNull T instance) {
            // Mark the instance as released before it goes back into the pool.
            if (instance instanceof Poolable) {
                ((Releaser.Releasable) ((Poolable) instance).getReleaser()).released = true;
            }
            resetter.reset(instance);
            // Returns the backing pool's answer, so false means the instance was not stored. The
            // instance has been reset and flagged released either way.
            return pool.release(instance);
        }
    }
}
