/*
 * Tracks whether something has been released, and ensureNotReleased throws IllegalStateException
 * once it has. The private constructor means only the nested GuardImpl can extend the class, so
 * create() is the way to get an instance.
 */
package one.adconnection.sdk.internal;

public abstract class ReleaseGuard {

    public static ReleaseGuard create() {
        return new GuardImpl();
    }

    abstract void setReleased(boolean released);

    public abstract void ensureNotReleased();

    private ReleaseGuard() {
    }

    private static class GuardImpl extends ReleaseGuard {
        /**
         * volatile so that a release set on one thread is seen by checks on another;
         * setReleased(false) clears the flag again.
         */
        private volatile boolean released;

        GuardImpl() {
            super();
        }

        @Override // one.adconnection.sdk.internal.ReleaseGuard
        public void setReleased(boolean released) {
            this.released = released;
        }

        @Override // one.adconnection.sdk.internal.ReleaseGuard
        public void ensureNotReleased() {
            if (this.released) {
                throw new IllegalStateException("Already released");
            }
        }
    }
}
