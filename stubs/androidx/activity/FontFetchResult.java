// Stand-in for androidx.activity's ComponentActivity.invalidateMenu() (added to ComponentActivity after the
// activity 1.2.4 this build uses), under the name the first commit's library copy androidx.activity.TaskRunnable
// (case 0) gives the activity.
package androidx.activity;

public abstract class FontFetchResult extends ComponentActivity {
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }
}
