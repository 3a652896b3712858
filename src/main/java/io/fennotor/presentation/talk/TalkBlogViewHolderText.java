package io.fennotor.presentation.talk;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.RequestManager;

import d.h.a.d.c_2;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.talk.content.StringBlogContent;

/**
 * A paragraph of a blog story. In the editor it is an inline text field: Enter splits the
 * paragraph at the cursor, Backspace at its start joins it to the one above, a pasted text of
 * several lines becomes one paragraph per line, and the font and alignment buttons follow the
 * focused paragraph. In the viewers it is plain text. Every stream emits this row.
 */
public class TalkBlogViewHolderText extends TalkBlogViewHolder {

    /**
     * What the editor needs when a paragraph takes the focus: the row and the style to show on
     * the font and alignment buttons.
     */
    public static final class FocusEvent {
        private final TalkBlogViewHolder viewHolder;
        private final String textTypeValue;
        private final int textAlignValue;

        FocusEvent(TalkBlogViewHolder viewHolder, String textTypeValue, int textAlignValue) {
            this.viewHolder = viewHolder;
            this.textTypeValue = textTypeValue;
            this.textAlignValue = textAlignValue;
        }

        public TalkBlogViewHolder getViewHolder() {
            return viewHolder;
        }

        public String getTextTypeValue() {
            return textTypeValue;
        }

        public int getTextAlignValue() {
            return textAlignValue;
        }
    }

    private final EditText mEtContent;
    private final ImageView mIvDelete;
    private final ImageView mIvDragHandle;

    private final b_2<TalkViewHolder> clicks = b_2.c1();
    private final b_2<TalkViewHolder> deleteClicks = b_2.c1();
    private final b_2<TalkViewHolder> dragTouches = b_2.c1();
    private final b_2<TalkViewHolder> textChanges = b_2.c1();
    private final b_2<TalkViewHolder> focusLosses = b_2.c1();
    private final b_2<TalkViewHolder> enterPresses = b_2.c1();
    private final b_2<TalkViewHolder> backspacesAtStart = b_2.c1();
    private final b_2<TalkViewHolder> multiLineInputs = b_2.c1();
    private final b_2<FocusEvent> focusEvents = b_2.c1();
    private final b_2<Pair<TalkViewHolder, String>> textTypeEvents = b_2.c1();
    private final b_2<Integer> alignEvents = b_2.c1();

    private String textType = TextStyle.BODY1.getValue();
    private int textAlign = Alignment.LEFT.getValue();
    /** Set while bind writes the text, so that writing is not reported as typing. */
    private boolean binding;

    public TalkBlogViewHolderText(View itemView) {
        super(itemView);
        mEtContent = itemView.findViewById(R.id.tv_content);
        mIvDelete = itemView.findViewById(R.id.iv_delete);
        mIvDragHandle = itemView.findViewById(R.id.iv_drag_handle);

        c_2.b(mEtContent).n0(v -> (TalkViewHolder) this).S(ClickMapper::isValid).e(clicks);
        c_2.b(mIvDelete).n0(v -> (TalkViewHolder) this).S(ClickMapper::isValid).e(deleteClicks);
        c_2.f(mIvDragHandle, event -> true)
                .S(event -> event.getAction() == MotionEvent.ACTION_DOWN)
                .n0(event -> (TalkViewHolder) this)
                .S(ClickMapper::isValid)
                .e(dragTouches);

        // A typed line break ends the paragraph; a pasted text keeps its breaks and is split into
        // paragraphs afterwards.
        mEtContent.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (!binding && end - start == 1 && source.charAt(start) == '\n') {
                mEtContent.post(() -> enterPresses.d(this));
                return "";
            }
            return null;
        }});
        mEtContent.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() != KeyEvent.ACTION_DOWN) {
                return false;
            }
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                enterPresses.d(this);
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DEL && mEtContent.getSelectionStart() == 0 && mEtContent.getSelectionEnd() == 0) {
                backspacesAtStart.d(this);
                return true;
            }
            return false;
        });
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding) {
                    return;
                }
                if (s.toString().indexOf('\n') >= 0) {
                    multiLineInputs.d(TalkBlogViewHolderText.this);
                } else if (mEtContent.hasFocus()) {
                    textChanges.d(TalkBlogViewHolderText.this);
                }
            }
        });
        mEtContent.setOnFocusChangeListener((v, hasFocus) -> {
            if (binding) {
                return;
            }
            if (hasFocus) {
                focusEvents.d(new FocusEvent(this, textType, textAlign));
            } else {
                focusLosses.d(this);
            }
        });
    }

    public static TalkBlogViewHolderText create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_talk_blog_text, parent, false);
        return new TalkBlogViewHolderText(view);
    }

    /**
     * The text field; the editor reads its text and cursor from it.
     */
    @Override
    public View getItemView() {
        return mEtContent;
    }

    /**
     * selected marks the paragraph the editor works on. With focusPending it takes the focus and
     * puts the cursor at cursorPosition (clamped to its text).
     */
    public void bind(RequestManager requestManager, SituationBlogItem item, TalkViewModel2.TalkState state,
                     TalkViewMode mode, boolean selected, int cursorPosition, boolean focusPending) {
        StringBlogContent content = item.getContent();
        String text = content == null || content.getText() == null ? "" : content.getText();
        textType = content == null || content.getTextType() == null ? TextStyle.BODY1.getValue() : content.getTextType();
        textAlign = content == null ? Alignment.LEFT.getValue() : content.getTextAlign();

        boolean writer = mode == TalkViewMode.WRITER;
        boolean editing = state == TalkViewModel2.TalkState.EDITING;

        binding = true;
        try {
            if (!text.contentEquals(mEtContent.getText())) {
                mEtContent.setText(text);
            }
            applyStyle();
            mEtContent.setFocusable(writer && !editing);
            mEtContent.setFocusableInTouchMode(writer && !editing);
            mEtContent.setCursorVisible(writer && !editing);
            mEtContent.setLongClickable(writer && !editing);
            mIvDelete.setVisibility(writer && editing ? View.VISIBLE : View.GONE);
            mIvDragHandle.setVisibility(writer && editing ? View.VISIBLE : View.GONE);

            if (writer && selected && focusPending && !editing) {
                mEtContent.requestFocus();
                mEtContent.setSelection(Math.max(0, Math.min(cursorPosition, mEtContent.length())));
            }
        } finally {
            binding = false;
        }

        if (writer && selected) {
            textTypeEvents.d(Pair.create(this, textType));
            alignEvents.d(textAlign);
        }
    }

    private void applyStyle() {
        if (TextStyle.TITLE1.getValue().equals(textType)) {
            mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
            mEtContent.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (TextStyle.TITLE2.getValue().equals(textType)) {
            mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            mEtContent.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            mEtContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            mEtContent.setTypeface(Typeface.DEFAULT);
        }
        if (textAlign == Alignment.CENTER.getValue()) {
            mEtContent.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        } else if (textAlign == Alignment.RIGHT.getValue()) {
            mEtContent.setGravity(Gravity.END | Gravity.TOP);
        } else {
            mEtContent.setGravity(Gravity.START | Gravity.TOP);
        }
    }

    /** Taps on the text: the editor focuses it. */
    public b_2<TalkViewHolder> getClicks() {
        return clicks;
    }

    public b_2<TalkViewHolder> getDeleteClicks() {
        return deleteClicks;
    }

    public b_2<TalkViewHolder> getDragTouches() {
        return dragTouches;
    }

    /** The viewers' name for the drag stream. */
    public b_2<TalkViewHolder> getDismissClicks() {
        return dragTouches;
    }

    /** Typing in the focused paragraph. */
    public b_2<TalkViewHolder> getTextChanges() {
        return textChanges;
    }

    /** The paragraph lost the focus: its text is final. */
    public b_2<TalkViewHolder> getFocusLosses() {
        return focusLosses;
    }

    /** Enter: split the paragraph at the cursor. */
    public b_2<TalkViewHolder> getEnterPresses() {
        return enterPresses;
    }

    /** Backspace with the cursor at the start: join with the paragraph above. */
    public b_2<TalkViewHolder> getBackspacesAtStart() {
        return backspacesAtStart;
    }

    /** A pasted text with line breaks: one paragraph per line. */
    public b_2<TalkViewHolder> getMultiLineInputs() {
        return multiLineInputs;
    }

    /** The paragraph took the focus. */
    public b_2<FocusEvent> getFocusEvents() {
        return focusEvents;
    }

    /** The text type of the selected paragraph, after each bind. */
    public b_2<Pair<TalkViewHolder, String>> getTextTypeEvents() {
        return textTypeEvents;
    }

    /** The alignment of the selected paragraph, after each bind. */
    public b_2<Integer> getAlignEvents() {
        return alignEvents;
    }
}
