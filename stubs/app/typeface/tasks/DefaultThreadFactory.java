// Stand-in for androidx.core's RequestExecutor.DefaultThreadFactory (package-private in androidx.core): the
// thread factory of the font-loading executor in the font-loader copy (app.typeface.tasks).
package app.typeface.tasks;

import java.util.concurrent.ThreadFactory;

public final class DefaultThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable runnable) {
        // No thread priority set, unlike androidx.core's.
        return new Thread(runnable, "fonts-androidx");
    }
}
