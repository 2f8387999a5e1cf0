// Stand-in for ComponentActivity's invalidateMenu() (added to ComponentActivity after the activity 1.2.4 this build uses).
package androidx.activity;

public abstract class MenuHostActivity extends ComponentActivity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
