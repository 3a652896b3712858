/*
 * Loads the preview's URL, with the headers from the shared view model, through the web view base
 * fragment.
 */
package io.fennotor.presentation.preview;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.fennotor.presentation.webview.HolicWebViewFragment;

/**
 * Loads the story page of the preview's story, with the session headers.
 */
public class PreviewFragment extends HolicWebViewFragment {

    /**
     * Set by PreviewFragment_MembersInjector.
     */
    PreviewViewModel viewModel;

    public static PreviewFragment newInstance() {
        return new PreviewFragment();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading only when there is no saved state means a recreated fragment does not call
        // loadUrl a second time.
        if (savedInstanceState == null) {
            loadUrl(viewModel.getUrl(), viewModel.getHeaders());
        }
    }
}
