// Stand-in for com.bumptech.glide.load.Key (obfuscated name com.bumptech.glide.load.g_2); it is the real Key interface.
package com.bumptech.glide.load;

public interface g_2 extends Key {
}
