package io.fennotor.presentation.talk.moment.widget.layer;

/**
 * The layer of a text entity: its text and font on top of the position, scale and rotation.
 */
public class TextLayer extends EntityLayer {

    private String text = "";
    private FontStyle font = new FontStyle();

    @Override
    public void reset() {
        super.reset();
        text = "";
        font = new FontStyle();
    }

    /**
     * Text is drawn at its font size, so it starts at scale 1 and may grow to twice that.
     */
    @Override
    public float getMaxScale() {
        return 2.5f;
    }

    @Override
    public float getMinScale() {
        return 0.3f;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public FontStyle getFont() {
        return font;
    }

    public void setFont(FontStyle font) {
        this.font = font == null ? new FontStyle() : font;
    }
}
