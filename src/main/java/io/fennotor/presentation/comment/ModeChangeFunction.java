package io.fennotor.presentation.comment;

import g.a.f0.c_2;

/**
 * Stateless two-argument function used through one shared instance. Inputs must be an EditMode and
 * an Integer, or the casts throw. It returns the Integer unchanged.
 */
public final class ModeChangeFunction implements c_2 {

        public static final ModeChangeFunction INSTANCE;

        static {
            INSTANCE = new ModeChangeFunction();
        }

        private ModeChangeFunction() {}

        @Override
        public final Object a(Object obj, Object obj2) throws Exception {
            CommentViewModel.EditMode editMode = (CommentViewModel.EditMode) obj;
            Integer num = (Integer) obj2;
            CommentFragment.access$2400(editMode, num);
            return num;
        }
    }
