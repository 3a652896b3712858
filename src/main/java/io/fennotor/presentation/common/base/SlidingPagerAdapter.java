package io.fennotor.presentation.common.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.function.Supplier;

import java.util.Arrays;

/**
 * Pager adapter of sliding panels (a main page and side pages that may be narrower, see
 * getPageWidth), added in panel order.
 */
public class SlidingPagerAdapter extends BasePagerAdapter {

    public SlidingPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @SafeVarargs
    public final void addPages(Supplier<? extends Fragment>... suppliers) {
        addPageSuppliers(Arrays.asList(suppliers));
    }
}
