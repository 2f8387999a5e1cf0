// Stand-in for commons-lang3's FailablePredicate.truePredicate()/falsePredicate() and the bodies of its negate(), or() and and(), under the name the library copy
// com.google.android.exoplayer2.extractor.mp3.MultiFactory gives it.
package functions;

import java.util.Objects;
import org.apache.commons.lang3.function.FailablePredicate;

public final class PredicateOps {
    public static boolean alwaysTrue(Object object) {
        return true;
    }

    public static boolean alwaysFalse(Object object) {
        return false;
    }

    public static FailablePredicate negate(FailablePredicate predicate) {
        return t -> !predicate.test(t);
    }

    public static FailablePredicate or(FailablePredicate predicate, FailablePredicate other) {
        Objects.requireNonNull(other);
        return t -> predicate.test(t) || other.test(t);
    }

    public static FailablePredicate and(FailablePredicate predicate, FailablePredicate other) {
        Objects.requireNonNull(other);
        return t -> predicate.test(t) && other.test(t);
    }
}
