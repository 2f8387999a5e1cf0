// Stand-in for an unidentified library holder type that the library copy app.tasks.DispatchRunnable
// (kind 3) casts to before it throws. No member of it is used.
package holders;

public final class ActivityHolder {
}
