/*
 * Builds one page fragment per ViewerItem, choosing a video or an image fragment from the item's
 * type. Existing pages keep their place across list replacements by matching on content paths.
 */
package io.fennotor.presentation.viewer.media;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import d.d.a.h_2;

import io.fennotor.presentation.viewer.data.ViewerItem;
import io.fennotor.presentation.viewer.data.ViewerVideoItem;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ViewerMediaPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Starts empty rather than null, but setItems may still store null, which getCount and
     * getItemPosition tolerate.
     */
    private List<ViewerItem> items = new ArrayList<>();
    /**
     * Read only when an image page is created, so a change affects only pages built afterwards.
     */
    private boolean cachingEnabled;

    public ViewerMediaPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page object passed in must be a ViewerContentFragment, or the cast throws
        // ClassCastException.
        ViewerContentFragment targetView = (ViewerContentFragment)object;

        if (items == null) {
            return super.getItemPosition(object);
        }
        // Keep the position of a page whose content is still in the list.
        h_2 found = d.d.a.i_2.Y(items)
                .q(item -> StringUtils.equals(item.getContentPath(), targetView.getContentPath()))
                .z();
        if (found.i()) {
            return items.indexOf(found.f());
        }
        // A page with no matching content path gets the superclass default, which for a
        // PagerAdapter is POSITION_UNCHANGED.
        return super.getItemPosition(object);
    }

    @Override
    public Fragment getItem(int position) {
        ViewerItem item = items.get(position);
        // Converts between the two enums by ordinal, so MediaType must list its constants in the
        // same order as the item's viewer type enum; a larger ordinal throws
        // ArrayIndexOutOfBoundsException.
        MediaType type = MediaType.values()[item.getViewerType().ordinal()];

        ViewerContentFragment fragment;
        switch (type) {
            case VIDEO:
                if (item instanceof ViewerVideoItem) {
                    ViewerVideoItem video = (ViewerVideoItem) item;
                    fragment = ViewerVideoFragment.newInstance(
                            video.getContentPath(), video.getMimeType(),
                            video.getPlaytime(), video.getWidth(), video.getHeight(), video.getPoster());
                }
                else {
                    // A video item of another class gets zero playtime, width and height and an
                    // empty poster string.
                    fragment = ViewerVideoFragment.newInstance(item.getContentPath(), item.getMimeType(), 0, 0, 0, "");
                }
                break;

            default:
                // Every non-video type falls through to an image page.
                fragment = ViewerImageFragment.newInstance(item.getContentPath(), item.getMimeType(), cachingEnabled);
                break;
        }

        return fragment;
    }

    public void setImageCaching(boolean enabled) {
        this.cachingEnabled = enabled;
    }

    public void setItems(List<ViewerItem> items) {
        // Keeps the caller's list reference rather than a copy, and notifyDataSetChanged makes the
        // pager call getItemPosition for each live page.
        this.items = items;
        notifyDataSetChanged();
    }
}
