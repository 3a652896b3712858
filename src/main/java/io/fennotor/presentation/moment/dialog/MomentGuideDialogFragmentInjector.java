package io.fennotor.presentation.moment.dialog;

import com.bumptech.glide.RequestManager;

import io.fennotor.presentation.common.media.ImagePicker;

/**
 * Member setters of MomentGuideDialogFragment, called by the component's guide subcomponent.
 */
public final class MomentGuideDialogFragmentInjector {

    private MomentGuideDialogFragmentInjector() {
    }

    public static void injectRequestManager(MomentGuideDialogFragment instance, RequestManager requestManager) {
        instance.glideRequestManager = requestManager;
    }

    /**
     * The picker the guide opens when its profile image is tapped.
     */
    public static void injectResourceProvider(MomentGuideDialogFragment instance, ImagePicker picker) {
        instance.picker = picker;
    }

    public static void injectViewModel(MomentGuideDialogFragment instance, MomentGuideViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
