// Stand-in for com.bumptech.glide.request.BaseRequestOptions (obfuscated name com.bumptech.glide.r.a_2). Its values
// are request options handed to apply(...), so it is a real RequestOptions (com.bumptech.glide.r.h_2 extends it);
// the obfuscated option setters hand on to the real ones and keep this type.
package com.bumptech.glide.r;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class a_2 extends RequestOptions {

    /** circleCrop */
    public a_2 f() {
        return (a_2) circleCrop();
    }

    /** diskCacheStrategy */
    public a_2 i(DiskCacheStrategy strategy) {
        return (a_2) diskCacheStrategy(strategy);
    }

    /** dontAnimate */
    public a_2 j() {
        return (a_2) dontAnimate();
    }

    /** error(int) */
    public a_2 l(int resourceId) {
        return (a_2) error(resourceId);
    }

    /** error(Drawable) */
    public a_2 n(Drawable drawable) {
        return (a_2) error(drawable);
    }

    /** placeholder(int) */
    public a_2 Y(int resourceId) {
        return (a_2) placeholder(resourceId);
    }

    /** placeholder(Drawable) */
    public a_2 Z(Drawable drawable) {
        return (a_2) placeholder(drawable);
    }
}
