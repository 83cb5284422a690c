package app.pool;

public abstract class Releaser {

    /**
     * Private, so only classes nested in Releaser can extend it.
     */
    private Releaser() {
    }

    public abstract void release();

    public static class Releasable extends Releaser {

        /**
         * Volatile so writes by the pool are visible to release() on any thread.
         */
        public volatile boolean released;

        public Releasable() {
        }

        // Throws if the owning object has already been returned to its pool.
        @Override
        public void release() {
            if (released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
