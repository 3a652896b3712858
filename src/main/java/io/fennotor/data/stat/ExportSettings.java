package io.fennotor.data.stat;

/**
 * How the web page of a story is laid out for an export: the theme name and whether the author's
 * name is printed on the pages. The web host reads both from the export URL.
 */
public class ExportSettings {
    private final String theme;
    private final boolean showAuthor;

    public ExportSettings(String theme, boolean showAuthor) {
        this.theme = theme;
        this.showAuthor = showAuthor;
    }

    public String getTheme() {
        return theme;
    }

    public boolean isShowAuthor() {
        return showAuthor;
    }
}
