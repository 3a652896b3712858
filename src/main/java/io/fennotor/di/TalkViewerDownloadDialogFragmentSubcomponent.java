/*
 * Injector for TalkViewerDownloadDialogFragment; the nested abstract Builder receives the dialog
 * instance through AndroidInjector.Builder and then builds.
 */
package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.viewer.TalkViewerDownloadDialogFragment;

public interface TalkViewerDownloadDialogFragmentSubcomponent extends AndroidInjector<TalkViewerDownloadDialogFragment> {
    abstract class Builder extends AndroidInjector.Builder<TalkViewerDownloadDialogFragment> {
    }
}
