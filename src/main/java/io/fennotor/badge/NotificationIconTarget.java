package io.fennotor.badge;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import io.fennotor.R;
import io.fennotor.util.Callback;

class NotificationIconTarget extends com.bumptech.glide.r.l.g_2<Bitmap> {

    final NotificationHelper helper;
    final Callback callback;

    NotificationIconTarget(NotificationHelper helper, Callback callback) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public void e(Drawable placeholder) {
        callback.onResult(BitmapFactory.decodeResource(helper.context.getResources(),
                R.mipmap.ic_launcher));
    }

    @Override
    public void b(Bitmap resource, com.bumptech.glide.r.m.d_2<? super Bitmap> transition) {
        callback.onResult(resource);
    }
}
