package app.lambda

import kotlin.coroutines.YJKfr_2
import kotlin.jvm.internal.COZ_2
import kotlin.jvm.internal.YJMde_2

abstract class CoroutineLambda(completion: YJKfr_2<Any?>?) : BaseContinuation(completion),
    YJMde_2 {
    /**
     * Reports two parameters as this lambda's arity, independent of how many arguments a caller
     * actually passes.
     */
    override fun getArity() = 2
    /**
     * Without a completion, COZ_2.aux renders the text; once a completion is attached, the
     * continuation's own text is used.
     */
    override fun toString(): String =
        if (completion == null) COZ_2.aux(this) else super.toString()
}
