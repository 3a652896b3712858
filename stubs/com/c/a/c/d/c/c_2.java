// Stand-in for com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions (obfuscated name
// com.c.a.c.d.c.c_2 of the oldest build). The real class is final, so this hands on to it.
package com.c.a.c.d.c;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class c_2 {

    private c_2() {
    }

    /** withCrossFade */
    public static DrawableTransitionOptions c() {
        return DrawableTransitionOptions.withCrossFade();
    }
}
