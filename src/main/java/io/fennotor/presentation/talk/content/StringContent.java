/*
 * Holds plain text for text and situation talks. Like the other non-upload contents, it reports
 * not uploadable and not uploaded, has no thumbnail, and throws UnsupportedOperationException from
 * both upload methods.
 */
package io.fennotor.presentation.talk.content;

import androidx.annotation.Keep;

import io.fennotor.data.upload.UploadResult;

import java.io.File;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

@Keep
public class StringContent implements TalkContent2, Serializable {
    String text;

    public StringContent(String text) {
        this.text = text;
    }

    /**
     * Overrides the TalkContent2 default getText, which returns an empty string.
     */
    public String getText() {
        return text;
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
