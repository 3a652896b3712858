// Stand-in: com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent under its obfuscated name
// com.e.a.d.f_2 (oldest build); holds the real rxbinding2 event (whose constructor is not public) and
// hands each call on.
package com.e.a.d;

import android.text.Editable;

import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

public final class f_2 {

    private final TextViewAfterTextChangeEvent real;

    public f_2(TextViewAfterTextChangeEvent real) {
        this.real = real;
    }

    /** editable() */
    public Editable b() {
        return real.editable();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && real.equals(((f_2) other).real);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
