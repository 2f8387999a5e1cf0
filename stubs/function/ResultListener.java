// Stand-in for androidx.core.util.Consumer under the name the first commit's font-loader copies
// (app.typeface.tasks.CallbackDispatcher, TaskRunnable) give it.
package function;

import androidx.core.util.Consumer;

public interface ResultListener extends Consumer {
}
