package io.fennotor.data.moment;

final class PredicateAdapter implements io.reactivex.functions.Predicate {

    private final i.r.c.b_2 predicate;

    PredicateAdapter(i.r.c.b_2 predicate) {
        this.predicate = predicate;
    }

    /**
     * Unboxes the result. A null result throws NullPointerException, and a non-Boolean one throws
     * ClassCastException.
     */
    @Override
    public final boolean test(Object value) {
        Object result = this.predicate.a(value);
        return ((Boolean)result);
    }
}
