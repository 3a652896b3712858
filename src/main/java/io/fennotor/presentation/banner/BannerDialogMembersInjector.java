package io.fennotor.presentation.banner;

import com.bumptech.glide.RequestManager;

/**
 * Sets the members of {@link BannerDialogFragment} that the component provides.
 */
public final class BannerDialogMembersInjector {

    private BannerDialogMembersInjector() {
    }

    public static void injectGlide(BannerDialogFragment instance, RequestManager glide) {
        instance.glide = glide;
    }

    public static void injectViewModel(BannerDialogFragment instance, BannerViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
