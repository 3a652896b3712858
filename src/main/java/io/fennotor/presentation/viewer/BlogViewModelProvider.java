/*
 * Supplies the blog viewer's TalkViewerViewModel by fetching it through
 * ViewModels.obtainBlogViewModel, scoped to the fragment's activity, and fails with Dagger's
 * Preconditions message if that lookup yields null.
 */
package io.fennotor.presentation.viewer;

import androidx.fragment.app.Fragment;

import e.d.d_2;
import dagger.internal.Preconditions;

import io.fennotor.viewmodel.ViewModelFactory;

public final class BlogViewModelProvider implements d_2<TalkViewerViewModel> {

    public static TalkViewerViewModel provide(
        Fragment fragment,
        ViewModelFactory factory
    ) {
        TalkViewerViewModel viewModel = ViewModels.obtainBlogViewModel(fragment, factory);
        return Preconditions.checkNotNull(viewModel,
            "Cannot return null from a non-@Nullable @Provides method");
    }
}
