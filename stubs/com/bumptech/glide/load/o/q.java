// Stand-in for com.bumptech.glide.load.engine.GlideException (obfuscated name com.bumptech.glide.load.o.q). The real
// class is final, so this is an exception that carries the real one (as its cause).
package com.bumptech.glide.load.o;

import com.bumptech.glide.load.engine.GlideException;

public class q extends Exception {

    public q(GlideException exception) {
        super(exception.getMessage(), exception);
    }
}
