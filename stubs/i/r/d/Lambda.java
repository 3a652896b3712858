// Stand-in: kotlin.jvm.internal.Lambda under its half-renamed name i.r.d.Lambda. The decompiled lambdas
// extend it raw and implement a parameterized Function1, which Java rejects when the base class is the
// real Lambda (a kotlin.Function<R> of its own), so this one keeps Lambda's arity and serializability
// without being a kotlin.Function; the function interface comes from the implementing class.
package i.r.d;

import java.io.Serializable;

public abstract class Lambda<R> implements Serializable {

    private final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }
}
