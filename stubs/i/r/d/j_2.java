// Stand-in: kotlin.jvm.internal.Intrinsics under its obfuscated name i.r.d.j_2; hands on to kotlin-stdlib.
package i.r.d;

public final class j_2 {

    private j_2() {
    }

    /** checkExpressionValueIsNotNull(value, expression) */
    @SuppressWarnings("deprecation")
    public static void b(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** checkParameterIsNotNull(value, paramName) */
    @SuppressWarnings("deprecation")
    public static void c(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(value, paramName);
    }

    /** throwUninitializedPropertyAccessException(propertyName) */
    public static void i(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
