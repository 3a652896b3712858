package io.fennotor.presentation.event;

import java.util.Objects;

/**
 * One anniversary logo: its launcher icon (a mipmap) with the title and the author of the art.
 * Two items are equal when all three are.
 */
public final class LogoItem {

    private final int logoResId;
    private final String title;
    private final String author;

    public LogoItem(int logoResId, String title, String author) {
        this.logoResId = logoResId;
        this.title = title;
        this.author = author;
    }

    public final int getLogoResId() {
        return logoResId;
    }

    public final String getTitle() {
        return title;
    }

    public final String getAuthor() {
        return author;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LogoItem)) {
            return false;
        }
        LogoItem that = (LogoItem) o;
        return logoResId == that.logoResId && Objects.equals(title, that.title) && Objects.equals(author, that.author);
    }

    @Override
    public int hashCode() {
        return Objects.hash(logoResId, title, author);
    }

    @Override
    public String toString() {
        return "LogoItem(logoResId=" + logoResId + ", title=" + title + ", author=" + author + ")";
    }
}
