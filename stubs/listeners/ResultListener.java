// Stand-in for the enabled-changed callback that androidx.activity's OnBackPressedCallback holds
// (the first commit names it listeners.ResultListener; only the library copy BackPressedCallback uses it).
package listeners;

public interface ResultListener {
}
