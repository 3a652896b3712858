/*
 * Base for viewer pages that keep one content path and one MIME type in fragment state.
 * createArguments writes the same two keys that saveState writes and restoreState reads, so a
 * subclass can pass either its arguments or a saved bundle to restoreState.
 */
package io.fennotor.presentation.viewer.media;

import android.os.Bundle;

import io.fennotor.presentation.common.base.BaseFragment;

public abstract class ViewerContentFragment extends BaseFragment {

    protected String contentPath = "";
    protected String mimeType = "";

    protected static Bundle createArguments( String mediaPath, String mediaType) {
        Bundle bundle = new Bundle();
        bundle.putString("key-content-path", mediaPath);
        bundle.putString("key-mime-type", mediaType);
        return bundle;
    }

    protected void saveState(Bundle outState) {
        outState.putString("key-content-path", contentPath);
        outState.putString("key-mime-type", mimeType);
    }

    protected void restoreState(Bundle state) {
        // Bundle.getString with a default returns the default for a missing key or a stored null,
        // so both fields end up as empty strings rather than null.
        contentPath = state.getString("key-content-path", "");
        mimeType = state.getString("key-mime-type", "");
    }

    public String getContentPath() {
        return contentPath;
    }
}
