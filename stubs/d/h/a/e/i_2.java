// Stand-in: com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent under its obfuscated name
// d.h.a.e.i_2; holds the real rxbinding2 event (whose constructor is not public) and hands each call on.
package d.h.a.e;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

public final class i_2 {

    private final TextViewTextChangeEvent real;

    public i_2(TextViewTextChangeEvent real) {
        this.real = real;
    }

    /** count() */
    public int b() {
        return real.count();
    }

    /** start() */
    public int d() {
        return real.start();
    }

    /** text() */
    public CharSequence e() {
        return real.text();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && real.equals(((i_2) other).real);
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
