// Stand-in for com.bumptech.glide.request.RequestOptions (obfuscated name com.bumptech.glide.r.h_2); a real
// RequestOptions. The static factories make fresh options of this type.
package com.bumptech.glide.r;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class h_2 extends a_2 {

    /** bitmapTransform */
    public static h_2 p0(Transformation<Bitmap> transformation) {
        return (h_2) new h_2().transform(transformation);
    }

    /** centerCropTransform */
    public static h_2 q0() {
        return (h_2) new h_2().centerCrop();
    }

    /** circleCropTransform */
    public static h_2 r0() {
        return (h_2) new h_2().circleCrop();
    }

    /** noTransformation */
    public static h_2 w0() {
        return (h_2) new h_2().dontTransform();
    }

    /** placeholderOf(int) */
    public static h_2 x0(int resourceId) {
        return (h_2) new h_2().placeholder(resourceId);
    }
}
