// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (obfuscated name com.bumptech.glide.load.o.j_2): its
// constants under the obfuscated field names (a = ALL, c = DATA; alphabetical and declaration order agree on these).
package com.bumptech.glide.load.o;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public abstract class j_2 extends DiskCacheStrategy {

    /** ALL */
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    /** DATA */
    public static final DiskCacheStrategy c = DiskCacheStrategy.DATA;
}
