/*
 * Combines a coroutine context with one element through plus and returns the merged context; an
 * element whose key is already present replaces the old one.
 */
package kotlinx.coroutines

class ContextPlusLambda(
    private val leftoverContext: kotlin.jvm.internal.Ref.ObjectRef<*>,
    private val isNewCoroutine: Boolean
) : kotlin.jvm.internal.Lambda<Any?>(2), (Any?, Any?) -> Any? {
    /**
     * Both arguments are cast, so a wrong type throws; the constructor values are not read here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any =
        (p1 as kotlin.coroutines.CoroutineContext).plus(p2 as kotlin.coroutines.CoroutineContext.Element)
}
