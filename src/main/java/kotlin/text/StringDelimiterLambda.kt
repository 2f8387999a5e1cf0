/*
 * Finds the first place, at or after a start index, where one of several string delimiters occurs
 * in a text. A single case-sensitive delimiter goes straight to indexOf. Otherwise every position
 * is walked and the delimiters are tried in list order. The result is the match index and the
 * matched delimiter's length, or null.
 */
package kotlin.text

class StringDelimiterLambda(private val delimitersList: List<String>, private val ignoreCase: Boolean) :
    kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {
    // Finds the first delimiter at or after the start index and returns (index, delimiter length)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val sequence = p1 as CharSequence
        var startIndex = (p2 as Number).toInt()
        val list = delimitersList
        val ignore = ignoreCase
        var found: Pair<Int, String>? = null
        // Fast path for one case-sensitive delimiter; since the size is already 1, the two checks
        // below never throw here.
        if (!ignore && list.size == 1) {
            val size = list.size
            if (size == 0) {
                throw NoSuchElementException("List is empty.")
            }
            if (size != 1) {
                throw IllegalArgumentException("List has more than one element.")
            }
            val delimiter = list[0]
            // ignoreCase is passed as false because this path is taken only when ignore is false.
            val index = sequence.indexOf(delimiter, startIndex, false)
            if (index >= 0) {
                found = Pair(index, delimiter)
            }
        } else {
            // A negative start is clamped to 0, so the scan always begins inside the text.
            startIndex = if (startIndex < 0) 0 else startIndex
            // The range ends at sequence.length itself, one past the last character, so only an
            // empty delimiter can match at that final position.
            val range: IntProgression = IntRange(startIndex, sequence.length)
            // An IntRange always has step 1, so the walk moves forward one position at a time.
            val step = range.step
            val last = range.last
            // The loop only runs when the range is non-empty in its step direction.
            if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                while (true) {
                    // For the text "a, b", start 0 and delimiters [",", ", "], position 1 matches
                    // "," first, giving (1, 1) rather than (1, 2).
                    val matched = if (sequence is String) {
                        // At each position delimiters are tried in list order, so the first listed
                        // one wins even if a longer one also matches there.
                        list.firstOrNull { it.regionMatches(0, sequence, startIndex, it.length, ignore) }
                    } else {
                        list.firstOrNull { it.regionMatches(0, sequence, startIndex, it.length, ignore) }
                    }
                    if (matched != null) {
                        found = Pair(startIndex, matched)
                        break
                    }
                    // Stops after checking last, so positions are never visited twice.
                    if (startIndex == last) {
                        break
                    }
                    startIndex += step
                }
            }
        }
        // Returns (index, delimiter length): ", " found at 5 gives (5, 2); null when nothing
        // matched.
        return if (found != null) Pair(
            found.first,
            (found.second as String).length
        ) else null
    }
}
