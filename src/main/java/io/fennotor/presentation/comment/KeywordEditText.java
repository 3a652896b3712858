/*
 * Edit field that keeps a set of keyword objects in step with its text: keywords whose string no
 * longer occurs are dropped, the rest are highlighted through SpanUtils, and a listener gets the
 * live set after changes. Acting as its own TextWatcher, it pairs beforeTextChanged with
 * onTextChanged: the first marks a deletion that reaches a highlighted span, and the second then
 * deletes that span's remaining text in one step. Selection changes move the cursor to the nearer
 * edge of any span it lands in.
 */
package io.fennotor.presentation.comment;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import d.d.a.i_2;

import io.fennotor.util.SpanUtils;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class KeywordEditText<T> extends AppCompatEditText implements TextWatcher {

    /**
     * getKeyword is the text searched for in the field; getValue carries the object that text
     * stands for.
     */
    public interface Keyword<T> {
        String getKeyword();
        T getValue();
    }

    public interface OnKeywordsChangedListener<T> {
        void onKeywordsChanged(KeywordEditText editText, HashSet<Keyword<T>> keywords);
    }

    private OnKeywordsChangedListener<T> listener;
    /**
     * A HashSet, so keywords equal under their own equals collapse into one; listeners receive
     * this very set, not a copy.
     */
    private HashSet<Keyword<T>> keywords = new HashSet<>();
    /**
     * Set in beforeTextChanged and consumed by the following onTextChanged for the same edit.
     */
    private boolean pendingSpanRemoval = false;

    public KeywordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerTextWatcher();
    }

    /**
     * Pruning runs right after the add, so the keyword's text must already be in the field or it
     * is dropped at once; if pruning removes anything, the listener is called twice.
     */
    public void addKeyword(Keyword<T> keyword) {
        keywords.add(keyword);
        pruneKeywords();
        highlightKeywords();
        if (listener != null) {
            listener.onKeywordsChanged(this, keywords);
        }
    }

    private void highlightKeywords() {
        Editable editable = getText();
        if (editable != null) {
            SpanUtils.applySpans(editable, i_2.Y(keywords).Q(Keyword::getKeyword).i0());
        }
    }

    /**
     * Only pure deletions, where after is 0, count. It checks for spans at start + count, the end
     * of the range being removed; deleting the character at offset 9 gives start 9 and count 1, so
     * it checks offset 10.
     */
    private void markSpanForRemoval(int start, int count, int after) {
        if (after == 0) {
            Editable editable = getText();
            TextAppearanceSpan[] spans = findKeywordSpans(editable, start + count, start + count);
            boolean isDeleteOp = after == 0;
            if (spans != null && spans.length > 0) {
                pendingSpanRemoval = isDeleteOp;
            }
        }
    }

    private TextAppearanceSpan[] findKeywordSpans(Editable editable, int start, int end) {
        if (editable == null || start < 0 || end < 0) return null;
        TextAppearanceSpan[] spans = editable.getSpans(start, end, TextAppearanceSpan.class);
        return spans.length > 0 ? spans : null;
    }

    /**
     * Runs once the text has changed; for a deletion count is 0, so it checks at start. With a
     * span over 5..9, deleting the character at 8 leaves the span at 5..8; the check at 8 finds
     * it, 8 > 5 holds, and 5..8 is deleted.
     */
    private void removeKeywordSpan(int start, int count) {
        if (pendingSpanRemoval) {
            Editable editable = getText();
            TextAppearanceSpan[] spans = findKeywordSpans(editable, start + count, start + count);

            if (spans != null && spans.length > 0) {
                int spanStart = editable.getSpanStart(spans[0]);
                int spanEnd = editable.getSpanEnd(spans[0]);
                int cursorPos = start + count;

                if (cursorPos > spanStart) {
                    editable.delete(spanStart, spanEnd);
                    pruneKeywords();
                }
            }

            // Cleared whether or not a span was deleted, so a mark never outlives its edit; the
            // delete above re-enters this watcher before this line runs.
            pendingSpanRemoval = false;
        }
    }

    private void registerTextWatcher() {
        this.addTextChangedListener(this);
    }

    /**
     * When the selection meets a keyword span, the cursor moves to the nearer edge, collapsing any
     * range. With a span at 5..9, a cursor at 6 gives 1 < 3 and moves to 5; a cursor at 8 gives 3
     * < 1, false, and moves to 9.
     */
    private void adjustSelection(int selStart, int selEnd) {
        final Editable editable = getText();
        final TextAppearanceSpan[] spans = findKeywordSpans(editable, selStart, selEnd);

        if (spans != null && spans.length > 0) {
            int spanStart = editable.getSpanStart(spans[0]);
            int spanEnd = editable.getSpanEnd(spans[0]);

            if (selStart - spanStart < spanEnd - selEnd) {
                // A position of -1 means the span is no longer attached, so the selection is left
                // as it is.
                if (spanStart != -1) setSelection(spanStart);
            } else {
                if (spanEnd != -1) setSelection(spanEnd);
            }
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        adjustSelection(selStart, selEnd);
    }

    private void pruneKeywords() {
        // may run from the superclass constructor, before the field is initialized
        if (keywords == null) return;

        // Removes each keyword whose string is not a substring of the text. Containment is all
        // that is tested, so "@kim" survives while "@kimberly" is present; the listener is
        // notified only if something was removed.
        Iterator<Keyword<T>> iterator = keywords.iterator();
        Editable editable = getText();

        if (editable != null) {
            String text = editable.toString();
            boolean isChanged = false;

            while (iterator.hasNext()) {
                if (!text.contains(iterator.next().getKeyword())) {
                    iterator.remove();
                    isChanged = true;
                }
            }

            if (isChanged && listener != null) {
                listener.onKeywordsChanged(this, keywords);
            }
        }
    }

    @Override
    public void setText(final CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        pruneKeywords();
    }

    public void setOnKeywordChangedListener(OnKeywordsChangedListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        markSpanForRemoval(start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        removeKeywordSpan(start, count);
    }

    @Override
    public void afterTextChanged(Editable s) {}

    /**
     * Notifies even if the set was already empty, and reapplies highlighting for an empty keyword
     * list.
     */
    public void clearKeywords() {
        keywords.clear();
        highlightKeywords();
        if (listener != null) {
            listener.onKeywordsChanged(this, keywords);
        }
    }

    /**
     * Replaces the contents rather than the set object, so a reference a listener kept stays
     * current; keywords missing from the text are pruned before highlighting.
     */
    public void setKeywords(List<? extends Keyword<T>> keywords) {
        this.keywords.clear();
        this.keywords.addAll(keywords);
        pruneKeywords();
        highlightKeywords();
        if (listener != null) {
            listener.onKeywordsChanged(this, this.keywords);
        }
    }
}
