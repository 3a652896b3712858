/*
 * Wraps Apache Commons Lang BooleanUtils.isFalse as a Kotlin one-argument function object, so it
 * can go where a Function1 is expected; PredicateAdapter turns it into an RxJava predicate for
 * MomentRepository's login observer.
 */
package io.fennotor.data.moment;

final class IsFalseFunction extends kotlin.jvm.internal.FunctionReference implements kotlin.jvm.functions.Function1 {

    public static final IsFalseFunction INSTANCE = new IsFalseFunction();

    IsFalseFunction() {
        super(1);
    }

    @Override
    public final String getName() {
        return "isFalse";
    }

    @Override
    public final kotlin.reflect.KDeclarationContainer getOwner() {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(org.apache.commons.lang3.BooleanUtils.class);
    }

    @Override
    public final String getSignature() {
        return "isFalse(Ljava/lang/Boolean;)Z";
    }

    @Override
    public Object invoke(Object value) {
        return Boolean.valueOf(this.checkFalse((Boolean)value));
    }

    public final boolean checkFalse(Boolean value) {
        // BooleanUtils.isFalse is true only for Boolean.FALSE; both TRUE and null give false.
        return org.apache.commons.lang3.BooleanUtils.isFalse(value);
    }
}
