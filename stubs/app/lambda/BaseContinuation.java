// Stand-in for kotlin-stdlib's BaseContinuationImpl (internal to the stdlib, so it cannot be extended from here), under
// the name that app/lambda/CoroutineLambda.kt gives it: the continuation's completion.
package app.lambda;

import kotlin.coroutines.Continuation;

/**
 * resumeWith stays abstract here; the stdlib class implements it.
 */
public abstract class BaseContinuation implements Continuation<Object> {
    private final Continuation<Object> completion;

    public BaseContinuation(Continuation<Object> completion) {
        this.completion = completion;
    }

    public final Continuation<Object> getCompletion() {
        return completion;
    }
}
