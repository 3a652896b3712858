// Stand-in: kotlin.jvm.internal.FunctionReference under its obfuscated name i.r.d.i_2; it is a real
// FunctionReference whose getName/getOwner/getSignature hand on to the obfuscated g/h/j.
package i.r.d;

import kotlin.reflect.KDeclarationContainer;

public abstract class i_2 extends kotlin.jvm.internal.FunctionReference {

    public i_2(int arity) {
        super(arity);
    }

    /** getName() */
    public abstract String g();

    /** getOwner() */
    public abstract i.t.c_2 h();

    /** getSignature() */
    public abstract String j();

    @Override
    public String getName() {
        return g();
    }

    @Override
    public KDeclarationContainer getOwner() {
        return h();
    }

    @Override
    public String getSignature() {
        return j();
    }
}
