// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (obfuscated name
// com.bumptech.glide.load.q.f.c_2). The real class is final, so this hands on to it.
package com.bumptech.glide.load.q.f;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c_2 {

    private c_2() {
    }

    /** withCrossFade */
    public static DrawableTransitionOptions i() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
