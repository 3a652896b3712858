package io.fennotor.presentation.moment;

/**
 * A color choice of the moment editor: bgColor is the text's color (what a text entity's font
 * color is matched against), color the paper's color behind it, and whether it is the chosen one.
 */
public class MomentEditColor {

    private final int bgColor;
    private final int color;
    private boolean selected;

    public MomentEditColor(int bgColor, int color, boolean selected) {
        this.bgColor = bgColor;
        this.color = color;
        this.selected = selected;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getColor() {
        return color;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
