/*
 * Wraps one LoaderHolder in a final field set once.
 */
package web;

/** Holds the page load that a posted task stops. */
public final class PageHolder {
    public final LoaderHolder loader;

    public PageHolder(LoaderHolder loader) {
        this.loader = loader;
    }
}
