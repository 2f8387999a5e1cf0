/*
 * Supplier that returns a Lock view of a shared StampedLock, picked by mode: 0 gives asReadLock()
 * and any other value gives asWriteLock(). get() only returns the view; it never locks.
 */
package app.lock;

import java.util.concurrent.locks.StampedLock;
import java.util.function.Supplier;

public final class StampedLockSupplier implements Supplier {

    // 0 selects the read view, anything else the write view
    public final int mode;
    public final StampedLock lock;

    public StampedLockSupplier(final StampedLock lock, final int mode) {
        this.mode = mode;
        this.lock = lock;
    }

    @Override
    public final Object get() {
        switch (mode) {
            default:
                return lock.asWriteLock();
            case 0:
                return lock.asReadLock();
        }
    }
}
