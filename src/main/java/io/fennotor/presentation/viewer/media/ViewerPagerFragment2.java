/*
 * Pager that shows only the item the model picks: selectInitialItem finds that item's index, turns
 * the one item into a list through i_2.Z and i0, and sets it on the pager. An index outside the
 * list makes get throw.
 */
package io.fennotor.presentation.viewer.media;

import d.d.a.i_2;

import io.fennotor.presentation.viewer.data.ViewerItem;

import java.util.List;

public class ViewerPagerFragment2 extends ViewerNavigationFragment {
    @Override
    protected void selectInitialItem(List<ViewerItem> items) {
        int index = viewerModel.getIndexOfTalk(mediaType, items);
        List<ViewerItem> items1 = i_2.Z(items.get(index)).i0();
        pager.setItems(items1);
    }

    @Override
    protected void setupPager() {
        // Set before the base setup runs.
        viewPager.setOffscreenPageLimit(1);
        super.setupPager();
    }
}
