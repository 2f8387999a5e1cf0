/*
 * Applies a StatusListTask's outcome to the screen. Kinds 0 and 2 put a loaded adapter into the
 * owning fragment's RecyclerView, and the other kinds show the error as a toast on the task's
 * context. Because it touches views, run() has to execute on the main thread.
 */
package app.async;

import app.ui.StatusAdapter;
import tasks.StatusListTask;
import utils.ToastHelper;

import android.os.AsyncTask;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Runs one deferred UI action chosen by kind. The value must match that action: a StatusAdapter
 * for kinds 0 and 2, a Throwable otherwise. Any mismatch throws ClassCastException.
 */
public final class ResultDispatcher implements Runnable {
  // Selects which deferred UI action run() performs.
  public final int kind;
  public final AsyncTask task;
  public final Object value;

  public ResultDispatcher(AsyncTask task, Object value, int kind) {
    this.kind = kind;
    this.task = task;
    this.value = value;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // The task's owner must be a ListFragment here and a GridFragment under kind 2, or the
        // cast throws.
        StatusListTask task0 = (StatusListTask) this.task;
        StatusAdapter adapter = (StatusAdapter) this.value;
        ListFragment fragment = (ListFragment) task0.owner;

        // Each run installs a fresh two-column GridLayoutManager, replacing whatever manager the
        // list had before.
        fragment.recyclerView.setLayoutManager(new GridLayoutManager(fragment.getContext(), 2));
        fragment.recyclerView
                .setAdapter(adapter);
        adapter.notifyDataSetChanged();
        break;

      case 1:
        StatusListTask task1 = (StatusListTask) this.task;
        Object ctx1 = task1.context;
        Throwable throwable = (Throwable) this.value;
        // The context must be an Activity for this cast. A null message is concatenated as the
        // text "null", giving "Error Loading Data null".
        ToastHelper.show((android.app.Activity) ctx1, "Error Loading Data " + throwable.getMessage());
        break;

      case 2:
        StatusListTask task2 = (StatusListTask) this.task;
        StatusAdapter adapter2 = (StatusAdapter) this.value;
        GridFragment gridFragment = (GridFragment) task2.owner;

        gridFragment.recyclerView.setLayoutManager(new GridLayoutManager(gridFragment.getContext(), 2));
        gridFragment.recyclerView
                .setAdapter(adapter2);
        adapter2.notifyDataSetChanged();
        break;

      // Any kind other than 0, 1 or 2 lands here.
      default:
        StatusListTask task3 = (StatusListTask) this.task;
        Object ctx3 = task3.context;
        Throwable throwable3 = (Throwable) this.value;

        // Differs from kind 1 only in the shorter "Error " prefix.
        ToastHelper.show((android.app.Activity) ctx3, "Error " + throwable3.getMessage());
        break;
    }
  }
}
