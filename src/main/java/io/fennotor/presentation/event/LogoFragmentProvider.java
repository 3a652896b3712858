/*
 * Supplier that returns a new LogoEventFragment on each get; LogoEventActivity passes the shared
 * INSTANCE to FragmentUtils.addFragment.
 */
package io.fennotor.presentation.event;

import androidx.fragment.app.Fragment;

import com.annimon.stream.function.Supplier;

final class LogoFragmentProvider<T> implements Supplier<Fragment> {
    public static final LogoFragmentProvider INSTANCE = new LogoFragmentProvider<>();

    @Override
    public final LogoEventFragment get() {
        return LogoEventFragment.Companion.newInstance();
    }
}
