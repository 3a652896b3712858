// Stand-in for com.bumptech.glide.request.RequestOptions (obfuscated name com.bumptech.glide.f.h of the group chat
// build); a real RequestOptions with that build's member names.
package com.bumptech.glide.f;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;

public class h extends RequestOptions {

    /** centerCropTransform */
    public static h L() {
        return (h) new h().centerCrop();
    }

    /** circleCropTransform */
    public static h M() {
        return (h) new h().circleCrop();
    }

    /** placeholder(int) */
    public h a(int resourceId) {
        return (h) placeholder(resourceId);
    }

    /** placeholder(Drawable) */
    public h a(Drawable drawable) {
        return (h) placeholder(drawable);
    }

    /** dontAnimate */
    public h k() {
        return (h) dontAnimate();
    }
}
