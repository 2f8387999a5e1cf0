/*
 * Holds one object reference, fixed at construction, for a seek-bar update tick to reach.
 */
package androidx.activity;

/** The app's own holder (in a library-named package) of the player (player.PlayerSeekBar) whose seek bar a tick updates. */
public final class PlayerHolder {
    public final Object target;

    public PlayerHolder(Object target) {
        this.target = target;
    }
}
