/*
 * Sets up an image view that center-crops its picture over a tinted background shape, taking the
 * tint colour and an even inset from styled attributes. The background is mutated before tinting,
 * so the colour change stays with this view instead of reaching other users of the same drawable
 * resource.
 */
package io.fennotor.presentation.chat.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import io.fennotor.AppStyleables
import io.fennotor.R
import io.fennotor.util.DensityUtils

class ChatProfileImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        background = ContextCompat.getDrawable(context, R.drawable.shape_chat_profile_background)?.mutate()
        scaleType = ImageView.ScaleType.CENTER_CROP

        // Indices 0 and 1 below are positions in the AppStyleables.ChatProfileImageView array, so
        // reordering that array changes which attribute each read gets; the background shape must
        // be a GradientDrawable for the cast below.
        val typedArray = context.obtainStyledAttributes(
            attrs, AppStyleables.ChatProfileImageView, defStyleAttr, 0
        )

        // Attribute 0: background color, defaults to a translucent black
        val backgroundColor = typedArray.getColor(0, 0x0C000000)
        (background as GradientDrawable).setColor(backgroundColor)

        // Attribute 1: padding, defaults to 0.5dp
        val padding = typedArray.getDimension(
            1, DensityUtils.dpToPx(context, 0.5f)
        ).toInt()

        // getDimension returns pixels as a float and toInt truncates, so the 0.5dp default at
        // density 3.0 gives 1.5px and becomes 1px on each side.
        setPadding(padding, padding, padding, padding)

        // Recycle only after the last read; the TypedArray cannot be used afterwards.
        typedArray.recycle()
    }
}
