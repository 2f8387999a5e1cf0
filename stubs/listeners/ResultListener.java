// Stand-in for the enabled-changed callback that androidx.activity's OnBackPressedCallback holds
// (only the library copy BackPressedCallback uses it).
package listeners;

public interface ResultListener {
}
