/*
 * Supplies an empty row, full width and 200 dp tall, built in code without inflating a layout.
 */
package io.fennotor.presentation.talk;

import android.view.View;
import android.view.ViewGroup;

import io.fennotor.util.DensityUtils;

public class SpacerViewHolder extends TalkViewHolder {
    public SpacerViewHolder(View itemView) {
        super(itemView);
    }

    public static SpacerViewHolder createSpacer(ViewGroup parent) {
        View view = new View(parent.getContext());
        // dpToPx yields a float; the cast to int drops any fraction of a pixel.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) DensityUtils.dpToPx(parent.getContext(), 200.0F));

        view.setLayoutParams(layoutParams);
        return new SpacerViewHolder(view);
    }

    @Override
    public View getItemView() {
        return itemView;
    }
}
