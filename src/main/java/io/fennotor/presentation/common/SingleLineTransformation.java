package io.fennotor.presentation.common;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows a text on one line without making the TextView single-line: line breaks (and carriage
 * returns) are shown as spaces, so the view keeps its own maxLines and ellipsizing.
 */
public class SingleLineTransformation extends ReplacementTransformationMethod {

    private static final char[] ORIGINAL = {'\n', '\r'};
    private static final char[] REPLACEMENT = {' ', ' '};

    private static SingleLineTransformation instance;

    public static SingleLineTransformation getInstance() {
        if (instance == null) {
            instance = new SingleLineTransformation();
        }
        return instance;
    }

    /** A new instance (for views that keep their own). */
    public static SingleLineTransformation create() {
        return new SingleLineTransformation();
    }

    @Override
    protected char[] getOriginal() {
        return ORIGINAL;
    }

    @Override
    protected char[] getReplacement() {
        return REPLACEMENT;
    }
}
