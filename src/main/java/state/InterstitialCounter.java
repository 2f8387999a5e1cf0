/*
 * Holds one shared static counter in a class that cannot be instantiated.
 */
package state;

/** Counts the interstitial calls that passed the ad checks (AdManager shows one on every token-th call). */
public final class InterstitialCounter {
    public static int counter;

    private InterstitialCounter() {
    }
}
