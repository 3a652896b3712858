/*
 * Pages a list of VideoRelayItem through ViewPager2, creating one MediaInfiniteFragment per item.
 * The list is replaced as a whole via setVideoRelayItems. Item ids come from each item's hashCode,
 * and containsItem searches the current list for such an id, which lets FragmentStateAdapter keep
 * or drop fragments when the list changes.
 */
package io.fennotor.presentation.media;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoRelayPagerAdapter extends FragmentStateAdapter {
    private final String referrerChannel;
    private List<VideoRelayItem> relayItems = new ArrayList();

    public VideoRelayPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, String referrerChannel) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(referrerChannel, "referrerChannel");
        this.referrerChannel = referrerChannel;
    }

    public final void setVideoRelayItems(List<VideoRelayItem> videoRelayItems) {
        Intrinsics.checkNotNullParameter(videoRelayItems, "videoRelayItems");
        // Keeps the caller's list itself rather than a copy, so later changes to that list change
        // what the adapter reports.
        this.relayItems = videoRelayItems;
        // Rebinds every page. The ids from getItemId then decide which existing fragments are
        // kept.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.relayItems.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // getOrNull returns null for an out-of-range position instead of throwing.
        VideoRelayItem item = (VideoRelayItem) CollectionsKt.getOrNull((List<? extends Object>) this.relayItems, position);
        if (item != null) {
            // Only the fragment at position 0 gets true for that flag; for example, with three
            // items, positions 1 and 2 get false.
            return MediaInfiniteFragment.factory.newInstance(item.getAuthorId(), item.getAuthorSeq(), item.getStoryId(), item.isPreview(), item.getCoverPath(), item.getCoverWidth(), item.getCoverHeight(), position == 0, this.referrerChannel);
        }
        // For a position with no item, a plain empty Fragment is returned.
        return new Fragment();
    }

    @Override
    public long getItemId(int position) {
        VideoRelayItem item = (VideoRelayItem) CollectionsKt.getOrNull((List<? extends Object>) this.relayItems, position);
        // The id is the item's hashCode widened to long. For example, an item hashing to 42 gets
        // id 42, and an out-of-range position gets -1.
        return item != null ? (long) item.hashCode() : -1;
    }

    @Override
    public boolean containsItem(long itemId) {
        // A linear scan that must use the same hashCode-to-long rule as getItemId so that ids
        // match.
        Iterator<VideoRelayItem> it = this.relayItems.iterator();
        while (it.hasNext()) {
            if (((long) it.next().hashCode()) == itemId) {
                return true;
            }
        }
        return false;
    }
}
