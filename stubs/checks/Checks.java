// Stand-in for Kotlin's Intrinsics (checkNotNullExpressionValue, checkNotNullParameter, areEqual), under the name that
// okhttp3/ClientBuilder.java (a copy of OkHttpClient.Builder) gives it.
package checks;

import kotlin.jvm.internal.Intrinsics;

public final class Checks {
    private Checks() {
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
