/*
 * Holds a back-press callback's enabled flag, a thread-safe list of cancellables and one optional
 * cancel function.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BackPressedCallback {
    public final CopyOnWriteArrayList cancellables = new CopyOnWriteArrayList();
    public Function0 cancellable;
    public boolean enabled;

    public BackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }
}
