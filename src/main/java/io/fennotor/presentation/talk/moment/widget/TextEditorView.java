/*
 * Builds a full-size editing overlay entirely in code, with a field centred on it, a done button
 * at the top end and a horizontally scrolling row of round color dots pinned to the bottom. Taps
 * leave the view only through its three PublishSubjects, so a subscriber sees only taps made after
 * it subscribes. A caller starts an edit with bindEntity, which fills the field and raises the
 * keyboard. It forwards keyboard changes to onKeyboardChanged and reads getCurText before
 * clearText, because clearText empties the field and hides the keyboard.
 */
package io.fennotor.presentation.talk.moment.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.presentation.common.KeyboardWatcher;
import io.fennotor.presentation.moment.MomentEditColor;
import io.fennotor.presentation.talk.moment.widget.entity.TextEntity;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * The moment editor's text input, shown over the paper while a text is written or changed: a
 * centred text field, a row of color choices that sits on the keyboard, and a done button. A tap
 * outside the text (editorClick) or on done (saveTextClick) ends the edit; a color tap reports its
 * index.
 */
public class TextEditorView extends FrameLayout {

    private final EditText editText;
    private final LinearLayout colorRow;
    private final HorizontalScrollView colorScroll;
    private final TextView doneButton;

    /**
     * Each subject emits the tapped view itself, and consumers use it only as a signal.
     */
    private final PublishSubject<Object> saveTextClick = PublishSubject.create();
    private final PublishSubject<Object> editorClick = PublishSubject.create();
    /**
     * Emits the position of the tapped dot within the most recent list passed to setColors.
     */
    private final PublishSubject<Integer> colorClick = PublishSubject.create();

    @Nullable
    private RequestManager requestManager;
    private final List<MomentEditColor> colors = new ArrayList<>();

    public TextEditorView(Context context) {
        this(context, null);
    }

    public TextEditorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextEditorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0x99000000);
        // Making the backdrop clickable lets it consume taps that miss the field and the button.
        // Those taps do not reach the views beneath, and each one emits on editorClick.
        setClickable(true);
        setOnClickListener(v -> editorClick.onNext(v));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setGravity(Gravity.CENTER);
        editText.setTextColor(Color.WHITE);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        editText.setHint(R.string.moment_editor_hint);
        editText.setHintTextColor(0x80FFFFFF);
        // The field spans the full width and is centred vertically, so its centred text starts in
        // the middle of the overlay.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        doneButton = new TextView(context);
        doneButton.setText(R.string.moment_editor_done);
        doneButton.setTextColor(Color.WHITE);
        doneButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = dp(16);
        // The 16dp padding on every side enlarges the button's tap area without changing its text.
        doneButton.setPadding(pad, pad, pad, pad);
        doneButton.setOnClickListener(v -> saveTextClick.onNext(v));
        addView(doneButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        colorScroll = new HorizontalScrollView(context);
        colorScroll.setHorizontalScrollBarEnabled(false);
        colorRow = new LinearLayout(context);
        colorRow.setOrientation(LinearLayout.HORIZONTAL);
        colorRow.setPadding(dp(8), dp(8), dp(8), dp(8));
        // The row wraps its content inside the scroll view, so a list wider than the screen
        // scrolls sideways instead of squeezing the dots.
        colorScroll.addView(colorRow, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The row is pinned to the bottom, and onKeyboardChanged lifts it by changing its bottom
        // margin.
        addView(colorScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private int dp(float value) {
        // Converts dp to whole pixels for the current display density. For example, 16dp on a 2.0
        // density screen gives 32px, and 28dp at 2.625 gives 73.5, which rounds to 74.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    public void setRequestManager(@Nullable RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    public Observable<Object> getSaveTextClick() {
        return saveTextClick;
    }

    public Observable<Object> getEditorClick() {
        return editorClick;
    }

    /** Index of the tapped color in the list given to setColors. */
    public Observable<Integer> getColorClick() {
        return colorClick;
    }

    public void setTextColor(int color) {
        editText.setTextColor(color);
    }

    /**
     * Shows one dot per color option; the selected one is ringed.
     */
    public void setColors(List<MomentEditColor> colorList) {
        // The list is copied and every dot is rebuilt on each call, so calling again with a
        // changed selection replaces the whole row.
        colors.clear();
        colors.addAll(colorList);
        colorRow.removeAllViews();
        int size = dp(28);
        for (int i = 0; i < colorList.size(); i++) {
            MomentEditColor color = colorList.get(i);
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(color.getColor());
            // A selected color gets a 3dp ring and the others a 1dp ring, both drawn in the
            // option's bgColor.
            shape.setStroke(color.isSelected() ? dp(3) : dp(1), color.getBgColor());
            dot.setBackground(shape);
            // Each iteration captures its own index, so tapping the second of three dots emits 1.
            final int index = i;
            dot.setOnClickListener(v -> colorClick.onNext(index));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMarginEnd(dp(10));
            colorRow.addView(dot, lp);
        }
    }

    /**
     * Keeps the color row just above the keyboard.
     */
    public void onKeyboardChanged(KeyboardWatcher.KeyboardInfo keyboardInfo) {
        LayoutParams lp = (LayoutParams) colorScroll.getLayoutParams();
        // While the keyboard is visible, its reported height becomes the row's bottom margin, so
        // the row rests on the keyboard. When the keyboard hides, the margin drops back to 0 and
        // the row returns to the bottom edge.
        lp.bottomMargin = keyboardInfo.isVisible() ? keyboardInfo.getHeight() : 0;
        // The params are set again so that the changed margin triggers a new layout.
        colorScroll.setLayoutParams(lp);
    }

    /**
     * Starts an edit: the text of the given entity, or an empty field for a new text.
     */
    public void bindEntity(@Nullable TextEntity entity) {
        // A null entity starts a new text with an empty field, and the field keeps whatever text
        // color it already had.
        String text = entity == null ? "" : entity.getText();
        editText.setText(text);
        // Places the cursor after the last character, so typing continues the existing text.
        editText.setSelection(editText.length());
        if (entity != null) {
            editText.setTextColor(entity.getLayer().getFont().getColor());
        }
        // The field takes focus before the keyboard is requested, since the input method shows
        // input for the focused view.
        editText.requestFocus();
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    public String getCurText() {
        return editText.getText().toString();
    }

    public void clearText() {
        editText.setText("");
        android.view.inputmethod.InputMethodManager imm =
                (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hiding uses the field's window token, so the keyboard closes even though the field
            // keeps its focus.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
