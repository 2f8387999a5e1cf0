/*
 * Supplier that hands out one side of a shared ReadWriteLock, chosen by mode at construction: 0
 * yields the read lock and any other value yields the write lock. get() only returns the lock and
 * never acquires it.
 */
package app.lock;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.function.Supplier;

public final class ReadWriteLockSupplier implements Supplier {

    // 0 selects the read lock, anything else the write lock
    public final int mode;
    public final ReadWriteLock lock;

    public ReadWriteLockSupplier(final ReadWriteLock lock, final int mode) {
        this.mode = mode;
        this.lock = lock;
    }

    @Override
    public final Object get() {
        switch (mode) {
            default:
                return lock.writeLock();
            case 0:
                return lock.readLock();
        }
    }
}
