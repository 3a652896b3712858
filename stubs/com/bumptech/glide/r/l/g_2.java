// Stand-in for com.bumptech.glide.request.target.CustomTarget (obfuscated name com.bumptech.glide.r.l.g_2;
// onResourceReady is b, onLoadCleared is e). It is a real CustomTarget whose callbacks hand on to the obfuscated ones.
package com.bumptech.glide.r.l;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class g_2<Z> extends CustomTarget<Z> {

    public g_2() {
        super();
    }

    public g_2(int width, int height) {
        super(width, height);
    }

    /** onResourceReady */
    public abstract void b(Z resource, com.bumptech.glide.r.m.d_2<? super Z> transition);

    /** onLoadCleared */
    public abstract void e(Drawable placeholder);

    @Override
    public void onResourceReady(Z resource, Transition<? super Z> transition) {
        b(resource, wrap(transition));
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        e(placeholder);
    }

    @SuppressWarnings("unchecked")
    private static <R> com.bumptech.glide.r.m.d_2<R> wrap(Transition<R> transition) {
        if (transition == null || transition instanceof com.bumptech.glide.r.m.d_2) {
            return (com.bumptech.glide.r.m.d_2<R>) transition;
        }
        return transition::transition;
    }
}
