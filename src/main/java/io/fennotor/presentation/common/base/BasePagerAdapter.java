package io.fennotor.presentation.common.base;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.annimon.stream.function.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Pager adapter over a fixed list of pages. Each page is a supplier that builds its fragment; the
 * pager calls it only when the page's fragment is not already in the fragment manager, so a
 * recreated screen gets its restored fragments back. The order of the suppliers is the page order.
 */
public class BasePagerAdapter extends FragmentPagerAdapter {

    private final List<Supplier<? extends Fragment>> pages = new ArrayList<>();

    @SuppressWarnings("deprecation")
    public BasePagerAdapter(FragmentManager fragmentManager) {
        // Every page fragment is resumed, not only the current one, as the screens expect.
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    /**
     * Replaces the pages.
     */
    public void setPageSuppliers(Supplier<? extends Fragment>[] suppliers) {
        pages.clear();
        pages.addAll(Arrays.asList(suppliers));
        notifyDataSetChanged();
    }

    /**
     * Appends pages after the current ones.
     */
    protected void addPageSuppliers(List<? extends Supplier<? extends Fragment>> suppliers) {
        pages.addAll(suppliers);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position).get();
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
