// Stand-in for com.bumptech.glide.request.transition.Transition (obfuscated name com.bumptech.glide.r.m.d_2); it is
// the real Transition interface.
package com.bumptech.glide.r.m;

import com.bumptech.glide.request.transition.Transition;

public interface d_2<R> extends Transition<R> {
}
