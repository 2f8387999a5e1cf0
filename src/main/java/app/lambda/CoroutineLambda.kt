package app.lambda

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

abstract class CoroutineLambda(completion: Continuation<Any?>?) : BaseContinuation(completion),
    FunctionBase<Any?> {
    /**
     * Reports two parameters as this lambda's arity, independent of how many arguments a caller
     * actually passes.
     */
    override val arity get() = 2
    /**
     * Without a completion, Reflection renders the text; once a completion is attached, the
     * continuation's own text is used.
     */
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
