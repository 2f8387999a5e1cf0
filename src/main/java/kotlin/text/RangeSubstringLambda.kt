/*
 * Maps an index range to the matching slice of the fixed sequence, returned as a String.
 */
package kotlin.text

class RangeSubstringLambda(private val sequence: CharSequence) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * The argument must be an IntRange, or the cast throws; the slice of sequence comes from
     * substring.
     */
    override fun invoke(p1: Any?): Any =
        sequence.substring(p1 as IntRange)
}
