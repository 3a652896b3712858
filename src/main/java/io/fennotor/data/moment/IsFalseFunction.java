package io.fennotor.data.moment;

final class IsFalseFunction extends i.r.d.i_2 implements i.r.c.b_2 {

    public static final IsFalseFunction INSTANCE = new IsFalseFunction();

    IsFalseFunction() {
        super(1);
    }

    @Override
    public final String g() {
        return "isFalse";
    }

    @Override
    public final i.t.c_2 h() {
        return i.r.d.r.b(l.a.a.c.b_2.class);
    }

    @Override
    public final String j() {
        // JVM descriptor for a method taking Boolean and returning boolean.
        return "isFalse(Ljava/lang/Boolean;)Z";
    }

    /**
     * Casts to Boolean and boxes the boolean result. A non-Boolean argument throws
     * ClassCastException.
     */
    @Override
    public Object a(Object value) {
        return Boolean.valueOf(this.checkFalse((Boolean)value));
    }

    public final boolean checkFalse(Boolean value) {
        return l.a.a.c.b_2.a(value);
    }
}
