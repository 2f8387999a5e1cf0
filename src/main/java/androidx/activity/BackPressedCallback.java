package androidx.activity;

import listeners.ResultListener;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressedCallback {
    /**
     * Copy-on-write, so a cancel made while iterating the list does not break that iteration.
     */
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();
    public ResultListener cancellable;
    public boolean enabled;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }
}
