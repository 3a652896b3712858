/*
 * Hands MomentDetailFragment its three dependencies: injectMembers pulls one value from each
 * provider and passes it to the matching static setter. The static setters can also be called
 * alone to set one dependency on a fragment.
 */
package io.fennotor.presentation.moment;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

/**
 * Each method sets one field of MomentDetailFragment.
 */
public final class MomentDetailFragmentInjector implements MembersInjector<MomentDetailFragment> {
    private final javax.inject.Provider<MomentListViewModel> listViewModelProvider;

    private final javax.inject.Provider<MomentViewModel> viewModelProvider;

    private final javax.inject.Provider<RequestManager> requestManagerProvider;

    public MomentDetailFragmentInjector(javax.inject.Provider<MomentListViewModel> listViewModelProvider, javax.inject.Provider<MomentViewModel> viewModelProvider, javax.inject.Provider<RequestManager> requestManagerProvider) {
        this.listViewModelProvider = listViewModelProvider;
        this.viewModelProvider = viewModelProvider;
        this.requestManagerProvider = requestManagerProvider;
    }

    @Override
    public void injectMembers(MomentDetailFragment instance) {
        // Every provider is asked again on each injectMembers call.
        injectListViewModel(instance, listViewModelProvider.get());
        injectViewModel(instance, viewModelProvider.get());
        injectRequestManager(instance, requestManagerProvider.get());
    }

    public static void injectListViewModel(MomentDetailFragment instance, MomentListViewModel listViewModel) {
        instance.listViewModel = listViewModel;
    }

    public static void injectViewModel(MomentDetailFragment instance, MomentViewModel viewModel) {
        // The view model goes through setViewModel, not a field write, so whatever that setter
        // does runs during injection.
        instance.setViewModel(viewModel);
    }

    public static void injectRequestManager(MomentDetailFragment instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }
}
