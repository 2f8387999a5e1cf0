// Stand-in for a page-indicator library's animated property, under the name that
// COKH/ValueUpdateListener.kt (kind 1) gives it: three properties, chosen by ordinal.
package indicator;

public enum AnimationProperty {
    FIRST,
    SECOND,
    THIRD
}
