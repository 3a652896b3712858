/*
 * Declares e.c.b_2 for SettingsNicknameFragment, with a nested Builder extending e.c.b_2.a_2 for
 * it.
 */
package io.fennotor.di;

import io.fennotor.presentation.settings.SettingsNicknameFragment;

public interface SettingsNicknameFragmentSubcomponent extends e.c.b_2<SettingsNicknameFragment> {

    public abstract class Builder extends e.c.b_2.a_2<SettingsNicknameFragment> {

    }
}
