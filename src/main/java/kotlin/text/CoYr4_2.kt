package kotlin.text

import app.functional.UnaryFunction
import app.ranges.IndexRange

class CoYr4_2(private val sequence: CharSequence) : kotlin.jvm.internal.coJ_2(1), UnaryFunction {
    /**
     * The argument must be an IndexRange, or the cast throws; the slice of sequence comes from
     * cOPde_2.COMJgt7.
     */
    override fun invoke(p1: Any?): Any =
        cOPde_2.COMJgt7(sequence, p1 as IndexRange)
}
