/*
 * Shows a chat member's name with a crown drawable in front of it. setOperatorNameView builds the
 * text as a leading space plus the name and puts an image span over that space, so the crown takes
 * the space's place. The constructors only forward to AppCompatTextView.
 */
package io.fennotor.presentation.chat.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import io.fennotor.R;
import io.fennotor.presentation.common.VerticalCenterImageSpan;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatMemberNameView extends AppCompatTextView {
    
    public final void setOperatorNameView(String name) {
        // For the name "abc" this gives " abc", four characters long; index 0 is the slot the
        // image span covers.
        SpannableString s = new SpannableString(" " + name);
        final Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_crown);
        // Fails with an exception when the crown resource cannot be loaded, rather than drawing
        // the name without it.
        if (drawable == null) throw new NullPointerException();

        // A drawable's bounds start empty, so without this call the span would have no size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        VerticalCenterImageSpan innerImageSpan = new VerticalCenterImageSpan(drawable, 1);
        s.setSpan(innerImageSpan, 0, 1, 17);
        setText(s);
    }

    public ChatMemberNameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ChatMemberNameView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    // Default-arguments constructor: bit 2 drops attrs, bit 4 resets defStyleAttr to 0
    public ChatMemberNameView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
