package io.fennotor.presentation.event;

import androidx.fragment.app.Fragment;

import d.d.a.j.j_2;

/**
 * Stateless singleton handed to FragmentUtils.addFragment. Each get() returns a new
 * LogoEventFragment.
 */
final class LogoFragmentProvider<T> implements j_2<Fragment> {
    public static final LogoFragmentProvider INSTANCE = new LogoFragmentProvider<>();

    @Override
    public final LogoEventFragment get() {
        return LogoEventFragment.Companion.newInstance();
    }
}
