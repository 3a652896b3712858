package io.fennotor.di;

import dagger.android.AndroidInjector;
import io.fennotor.presentation.invite.InviteFragment;

/**
 * Lets dagger-android inject members into a InviteFragment instance.
 */
public interface InviteFragmentSubcomponent extends AndroidInjector<InviteFragment> {
    abstract class Builder extends AndroidInjector.Builder<InviteFragment> {
    }
}
