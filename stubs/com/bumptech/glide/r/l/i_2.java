// Stand-in for com.bumptech.glide.request.target.Target (obfuscated name com.bumptech.glide.r.l.i_2); it is the real
// Target interface.
package com.bumptech.glide.r.l;

import com.bumptech.glide.request.target.Target;

public interface i_2<R> extends Target<R> {
}
