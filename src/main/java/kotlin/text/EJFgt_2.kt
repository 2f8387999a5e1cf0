package kotlin.text

import app.functional.BinaryFunction
import app.tuples.ValuePair

class EJFgt_2(private val delimiters: CharArray, private val ignoreCase: Boolean) :
    kotlin.jvm.internal.coJ_2(2), BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 is the start index and p1 the text; a wrong argument type throws at the cast.
        val firstIndex =
            cOPde_2.Com5w2(
                (p2 as Number).toInt(),
                p1 as CharSequence,
                ignoreCase,
                delimiters
            )
        // Each delimiter is one character, so a match always has length 1, for example (7, 1); a
        // negative index means no match.
        return if (firstIndex < 0) null else ValuePair(firstIndex, 1)
    }
}
