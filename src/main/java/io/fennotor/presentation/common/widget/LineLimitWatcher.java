package io.fennotor.presentation.common.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a text field to a number of lines: a line break that would make one line too many is
 * removed again (pasted text is cut at that line).
 */
public class LineLimitWatcher implements TextWatcher {

    private final EditText editText;
    private final int maxLines;
    private boolean editing;
    private int changeStart;
    private int changeEnd;

    public LineLimitWatcher(EditText editText, int maxLines) {
        this.editText = editText;
        this.maxLines = maxLines;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        changeStart = start;
        changeEnd = start + count;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (editing || maxLines <= 0) {
            return;
        }
        int lines = 1;
        int newBreaks = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                lines++;
                if (i >= changeStart && i < changeEnd) {
                    newBreaks++;
                }
            }
        }
        if (lines <= maxLines || newBreaks == 0) {
            return;
        }
        int keep = Math.max(0, newBreaks - (lines - maxLines));
        int end = Math.min(changeEnd, s.length());
        for (int i = changeStart; i < end; i++) {
            if (s.charAt(i) == '\n' && keep-- == 0) {
                editing = true;
                int selection = editText.getSelectionStart();
                s.delete(i, end);
                editing = false;
                if (selection > s.length()) {
                    editText.setSelection(s.length());
                }
                return;
            }
        }
    }

    /** True when only this break is to go (the text after it still fits on the last line). */
    private boolean removeOnlyBreak(Editable s, int index) {
        for (int i = index + 1; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                return false;
            }
        }
        return true;
    }
}
