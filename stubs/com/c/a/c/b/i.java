// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (obfuscated name com.c.a.c.b.i of the oldest build):
// its constant d, RESOURCE (ProGuard names the fields in declaration order: ALL, NONE, DATA, RESOURCE, AUTOMATIC).
package com.c.a.c.b;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class i extends DiskCacheStrategy {

    /** RESOURCE */
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;
}
