// Stand-in for Room's InvalidationTracker.ObserverWrapper (package-private in the served room-runtime).
package androidx.room;

public class ObserverWrapper {
}
