// Stand-in for com.bumptech.glide.load.resource.bitmap.DownsampleStrategy (obfuscated name
// com.bumptech.glide.load.q.d.m_2): its constant a (AT_LEAST, first in alphabetical order).
package com.bumptech.glide.load.q.d;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class m_2 extends DownsampleStrategy {

    /** AT_LEAST */
    public static final DownsampleStrategy a = DownsampleStrategy.AT_LEAST;
}
