/*
 * Text styles, each tied to a short string code that getValue returns.
 */
package io.fennotor.presentation.talk;

public enum TextStyle {
    BODY1("b1"), TITLE1("t1"), TITLE2("t2");

    String value;

    TextStyle(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
