// Stand-in for androidx.core.util.Consumer under the name the font-loader copies
// (app.typeface.tasks.CallbackDispatcher, TaskRunnable) give it.
package function;

import androidx.core.util.Consumer;

public interface ResultListener extends Consumer {
}
