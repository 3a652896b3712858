package io.fennotor.presentation.banner;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Gives the banner popup its {@link BannerViewModel}: it finds the owner of the banners, the
 * host that is a {@link BannerCallback} itself, else the {@link BannerCallback} view model named in
 * the popup's arguments (by default the main tab's view model), taken from the store of the screen
 * that already holds it (parent fragments first, then the activity), so the popup talks to the
 * same instance as the screen.
 */
public final class BannerViewModelModule_ProvideBannerViewModelFactory {

    private BannerViewModelModule_ProvideBannerViewModelFactory() {
    }

    public static BannerViewModel provideBannerViewModel(Fragment fragment, ViewModelProvider.Factory factory) {
        return new BannerViewModel(findCallback(fragment, factory));
    }

    /** The key ViewModelProvider.get(Class) stores a view model under. */
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    @SuppressWarnings("unchecked")
    static BannerCallback findCallback(Fragment fragment, ViewModelProvider.Factory factory) {
        // A host that is the callback itself.
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent instanceof BannerCallback) {
                return (BannerCallback) parent;
            }
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof BannerCallback) {
            return (BannerCallback) activity;
        }

        Bundle args = fragment.getArguments();
        String className = args == null ? null : args.getString(BannerDialogFragment.ARG_CALLBACK_CLASS);
        if (className == null) {
            className = BannerDialogFragment.DEFAULT_CALLBACK_CLASS;
        }
        Class<?> type;
        try {
            type = Class.forName(className);
        } catch (ClassNotFoundException e) {
            return null;
        }
        if (!ViewModel.class.isAssignableFrom(type) || !BannerCallback.class.isAssignableFrom(type)) {
            return null;
        }

        // The screen (parent fragments first, then the activity) that already holds the view model;
        // else the nearest one.
        List<ViewModelStoreOwner> owners = new ArrayList<>();
        for (Fragment parent = fragment.getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            owners.add(parent);
        }
        if (activity != null) {
            owners.add(activity);
        }
        if (owners.isEmpty()) {
            return null;
        }
        ViewModelStoreOwner owner = owners.get(0);
        String key = DEFAULT_KEY + ":" + type.getCanonicalName();
        for (ViewModelStoreOwner candidate : owners) {
            if (candidate.getViewModelStore().keys().contains(key)) {
                owner = candidate;
                break;
            }
        }
        ViewModelProvider provider = factory != null ? new ViewModelProvider(owner, factory) : new ViewModelProvider(owner);
        return (BannerCallback) provider.get((Class<? extends ViewModel>) type);
    }
}
