package io.fennotor.presentation.chat;

import androidx.fragment.app.Fragment;

import com.annimon.stream.function.Supplier;

import io.fennotor.presentation.verify.PhoneVerifyFragment;

/**
 * Gives a new PhoneVerifyFragment, created with false, on each call.
 */
final class VerifySupplier<T> implements Supplier<Fragment> {
    public final static VerifySupplier INSTANCE = new VerifySupplier();

    @Override
    public final PhoneVerifyFragment get() {
        return PhoneVerifyFragment.Companion.newInstance(false);
    }
}
