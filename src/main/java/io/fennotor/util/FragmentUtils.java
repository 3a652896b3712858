package io.fennotor.util;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.annimon.stream.function.Supplier;

/**
 * Puts fragments on screen under a tag, once: a fragment or dialog whose tag is already there is
 * not added again, so repeated taps do not stack screens.
 */
public class FragmentUtils {

    private FragmentUtils() {
    }

    /** Adds the fragment into the container unless one with the tag is there. */
    public static Fragment addFragment(FragmentManager manager, int containerId, String tag, Supplier<? extends Fragment> supplier) {
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing != null) {
            return existing;
        }
        Fragment fragment = supplier.get();
        manager.beginTransaction().add(containerId, fragment, tag).commit();
        return fragment;
    }

    public static Fragment findOrAddFragment(FragmentManager manager, int containerId, String tag, Supplier<? extends Fragment> supplier) {
        return addFragment(manager, containerId, tag, supplier);
    }

    /** Puts the fragment in place of what the container holds, unless the one with the tag is there. */
    public static Fragment replaceFragment(FragmentManager manager, int containerId, String tag, Supplier<? extends Fragment> supplier) {
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing != null) {
            return existing;
        }
        Fragment fragment = supplier.get();
        manager.beginTransaction().replace(containerId, fragment, tag).commit();
        return fragment;
    }

    /** Shows the fragment with the tag (adding it first when it is not there). */
    public static Fragment showFragment(FragmentManager manager, int containerId, String tag, Supplier<? extends Fragment> supplier) {
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing == null) {
            return addFragment(manager, containerId, tag, supplier);
        }
        if (existing.isHidden()) {
            manager.beginTransaction().show(existing).commit();
        }
        return existing;
    }

    public static void show(FragmentManager manager, String tag, Supplier<? extends DialogFragment> supplier, boolean allowStateLoss) {
        showDialog(manager, tag, supplier, allowStateLoss);
    }

    /** Shows the dialog under the tag unless one with the tag is showing. */
    public static void showDialog(FragmentManager manager, String tag, Supplier<? extends DialogFragment> supplier, boolean allowStateLoss) {
        if (manager.findFragmentByTag(tag) != null) {
            return;
        }
        DialogFragment dialog = supplier.get();
        if (dialog == null || dialog.isAdded()) {
            return;
        }
        FragmentTransaction transaction = manager.beginTransaction().add(dialog, tag);
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
