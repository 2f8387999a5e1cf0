/*
 * Supplies threads to any ThreadFactory user; every thread it makes carries the same name and the
 * daemon flag fixed at construction.
 */
package app.threads;

import java.util.concurrent.ThreadFactory;

/** Creates threads with a fixed name and a configurable daemon flag. */
public final class DaemonThreadFactory
        implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    /** Creates a factory with a fixed thread name. */
    public DaemonThreadFactory(String name, boolean asDaemon) {
        threadName = name;
        daemon = asDaemon;
    }

    /** Creates a thread with the configured name and daemon flag. */
    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, threadName);
        // setDaemon has to be called here, before anyone starts the thread, because it throws once
        // the thread is alive.
        thread.setDaemon(daemon);
        return thread;
    }
}
