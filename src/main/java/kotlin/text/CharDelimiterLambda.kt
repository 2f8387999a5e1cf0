/*
 * Finds the first place, at or after a start index, where any of the given characters occurs in a
 * text, honouring ignoreCase, and reports it as an index with a length of one.
 */
package kotlin.text

class CharDelimiterLambda(private val delimiters: CharArray, private val ignoreCase: Boolean) :
    kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is the start index and p1 the text; a wrong argument type throws at the cast.
        val firstIndex =
            (p1 as CharSequence).indexOfAny(
                delimiters,
                (p2 as Number).toInt(),
                ignoreCase
            )
        // Each delimiter is one character, so a match always has length 1, for example (7, 1); a
        // negative index means no match.
        return if (firstIndex < 0) null else Pair(firstIndex, 1)
    }
}
