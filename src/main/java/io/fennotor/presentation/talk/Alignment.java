/*
 * Text alignments, each carrying a fixed int code from 0 to 2 that getValue returns.
 */
package io.fennotor.presentation.talk;

public enum Alignment {
    LEFT(0), CENTER(1), RIGHT(2);

    int value;
    Alignment(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
