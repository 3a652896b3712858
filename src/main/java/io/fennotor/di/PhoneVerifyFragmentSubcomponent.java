package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.verify.PhoneVerifyFragment;

/**
 * Lets dagger-android inject members into a PhoneVerifyFragment instance.
 */
public interface PhoneVerifyFragmentSubcomponent extends AndroidInjector<PhoneVerifyFragment> {
    abstract class Builder extends AndroidInjector.Builder<PhoneVerifyFragment> {
    }
}
