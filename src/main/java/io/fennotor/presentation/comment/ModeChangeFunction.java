/*
 * Stateless singleton BiFunction: it casts its inputs to an EditMode and an Integer, hands both to
 * a static CommentFragment method, and returns the Integer unchanged; other argument types throw
 * ClassCastException.
 */
package io.fennotor.presentation.comment;

import io.reactivex.functions.BiFunction;

public final class ModeChangeFunction implements BiFunction {

        public static final ModeChangeFunction INSTANCE;

        static {
            INSTANCE = new ModeChangeFunction();
        }

        private ModeChangeFunction() {}

        @Override
        public final Object apply(Object obj, Object obj2) throws Exception {
            CommentViewModel.EditMode editMode = (CommentViewModel.EditMode) obj;
            Integer num = (Integer) obj2;
            CommentFragment.access$2400(editMode, num);
            return num;
        }
    }
