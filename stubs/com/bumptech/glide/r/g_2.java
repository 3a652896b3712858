// Stand-in for com.bumptech.glide.request.RequestListener (obfuscated name com.bumptech.glide.r.g_2; onLoadFailed is
// d, onResourceReady is f). It is a real RequestListener: the real callbacks hand on to the obfuscated ones, with
// the exception, target and data source given under their stand-in types.
package com.bumptech.glide.r;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import android.graphics.drawable.Drawable;

public interface g_2<R> extends RequestListener<R> {

    /** onLoadFailed */
    boolean d(com.bumptech.glide.load.o.q e, Object model, com.bumptech.glide.r.l.i_2<R> target, boolean isFirstResource);

    /** onResourceReady */
    boolean f(R resource, Object model, com.bumptech.glide.r.l.i_2<R> target, com.bumptech.glide.load.a_2 dataSource,
              boolean isFirstResource);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        com.bumptech.glide.load.o.q error = e == null ? null : new com.bumptech.glide.load.o.q(e);
        return d(error, model, TargetOf.wrap(target), isFirstResource);
    }

    @Override
    default boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        return f(resource, model, TargetOf.wrap(target),
                dataSource == null ? null : com.bumptech.glide.load.a_2.valueOf(dataSource.name()), isFirstResource);
    }
}

/** A real Glide target seen as the stand-in target type; every call goes to the real one. */
final class TargetOf<R> implements com.bumptech.glide.r.l.i_2<R> {

    private final Target<R> target;

    private TargetOf(Target<R> target) {
        this.target = target;
    }

    static <R> com.bumptech.glide.r.l.i_2<R> wrap(Target<R> target) {
        if (target == null || target instanceof com.bumptech.glide.r.l.i_2) {
            return (com.bumptech.glide.r.l.i_2<R>) target;
        }
        return new TargetOf<>(target);
    }

    @Override
    public void onLoadStarted(Drawable placeholder) {
        target.onLoadStarted(placeholder);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        target.onLoadFailed(errorDrawable);
    }

    @Override
    public void onResourceReady(R resource, Transition<? super R> transition) {
        target.onResourceReady(resource, transition);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        target.onLoadCleared(placeholder);
    }

    @Override
    public void getSize(SizeReadyCallback cb) {
        target.getSize(cb);
    }

    @Override
    public void removeCallback(SizeReadyCallback cb) {
        target.removeCallback(cb);
    }

    @Override
    public void setRequest(Request request) {
        target.setRequest(request);
    }

    @Override
    public Request getRequest() {
        return target.getRequest();
    }

    @Override
    public void onStart() {
        target.onStart();
    }

    @Override
    public void onStop() {
        target.onStop();
    }

    @Override
    public void onDestroy() {
        target.onDestroy();
    }
}
