// Stand-in for com.bumptech.glide.request.RequestOptions (obfuscated name com.c.a.g.g of the oldest build; ProGuard
// names overloaded by signature); a real RequestOptions with that build's member names.
package com.c.a.g;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class g extends RequestOptions {

    /** placeholderOf(int) */
    public static g a(int resourceId) {
        return (g) new g().placeholder(resourceId);
    }

    /** centerCropTransform */
    public static g b() {
        return (g) new g().centerCrop();
    }

    /** circleCropTransform */
    public static g c() {
        return (g) new g().circleCrop();
    }

    /** placeholder(Drawable) */
    public g a(Drawable drawable) {
        return (g) placeholder(drawable);
    }

    /** diskCacheStrategy */
    public g b(DiskCacheStrategy strategy) {
        return (g) diskCacheStrategy(strategy);
    }

    /** error(Drawable) */
    public g b(Drawable drawable) {
        return (g) error(drawable);
    }

    /** placeholder(int) */
    public g c(int resourceId) {
        return (g) placeholder(resourceId);
    }

    /** error(int) */
    public g d(int resourceId) {
        return (g) error(resourceId);
    }

    /** circleCrop */
    public g l() {
        return (g) circleCrop();
    }
}
