/*
 * Receives the result of an icon image load and passes a bitmap to the callback: the loaded image
 * once it is ready, or the launcher icon when the load is cleared.
 */
package io.fennotor.badge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import io.fennotor.R;
import io.fennotor.util.Callback;

class NotificationIconTarget extends com.bumptech.glide.request.target.CustomTarget<Bitmap> {

    final NotificationHelper helper;
    final Callback callback;

    NotificationIconTarget(NotificationHelper helper, Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        // Reads resources through helper.context, which must already be injected.
        callback.onResult(BitmapFactory.decodeResource(helper.context.getResources(),
                R.mipmap.ic_launcher));
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        callback.onResult(resource);
    }
}
