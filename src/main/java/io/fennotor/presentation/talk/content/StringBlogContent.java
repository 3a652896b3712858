/*
 * Holds a text talk's text together with its text type and alignment, all changeable through
 * setters. It needs no upload: isUploadable and isUploaded are false and the thumbnail is null.
 * getUploadableFiles and upateUploadResult throw, so callers must check isUploadable before
 * calling either.
 */
package io.fennotor.presentation.talk.content;

import androidx.annotation.Keep;

import io.fennotor.data.upload.UploadResult;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Keep
public class StringBlogContent implements TalkContent2, Serializable {
    /**
     * The fields are package-private, so other classes in this package can read and write them
     * directly.
     */
    String text;
    String textType;
    int textAlign;

    public StringBlogContent(String text, String textType, int textAlign) {
        this.text = text;
        this.textType = textType;
        this.textAlign = textAlign;
    }

    public String getText() {
        return text;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public String getTextType() {
        return textType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public void setTextType(String textType) {
        this.textType = textType;
    }

    @Override
    public boolean isUploadable() {
        return false;
    }

    @Override
    public List<File> getUploadableFiles() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void upateUploadResult(Map<File, UploadResult> uploadResults) {
        throw new UnsupportedOperationException();
    }

    @Override
    public String getThumbnailPath() {
        return null;
    }

    @Override
    public boolean isUploaded() {
        return false;
    }
}
