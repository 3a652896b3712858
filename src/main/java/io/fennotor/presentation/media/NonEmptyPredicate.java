/*
 * Reports whether a list of relay items has at least one element, as one shared RxJava predicate
 * whose Object overload casts its argument to List.
 */
package io.fennotor.presentation.media;

import io.reactivex.functions.Predicate;

import java.util.List;

final class NonEmptyPredicate<T> implements Predicate {
    public static final NonEmptyPredicate INSTANCE = new NonEmptyPredicate<>();

    NonEmptyPredicate() {
    }

    public final boolean test(List<VideoRelayItem> t) {
        return !t.isEmpty();
    }

    @Override
    public boolean test(Object t) {
        return test((List) t);
    }
}
