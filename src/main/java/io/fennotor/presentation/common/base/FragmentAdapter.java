/*
 * Takes tab page suppliers as varargs and appends them after any existing pages of
 * BasePagerAdapter, which then refreshes the pager.
 */
package io.fennotor.presentation.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.function.Supplier;

import java.util.Arrays;

/**
 * Pager adapter of tab pages, added in tab order.
 */
public class FragmentAdapter extends BasePagerAdapter {

    public FragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @SafeVarargs
    public final void addFragments(Supplier<? extends Fragment>... suppliers) {
        addPageSuppliers(Arrays.asList(suppliers));
    }
}
