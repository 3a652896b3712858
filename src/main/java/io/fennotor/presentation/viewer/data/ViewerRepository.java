/*
 * Holds the story viewer's image and video items and two position values, each in its own a_2
 * field. loadImageItems and loadVideoItems build the full lists from talk items into imageList and
 * videoList and hand copies to the subjects. Append, merge, replace and remove take the list from
 * subject.T().d(), change it and pass it to d(...). trimItemsTo and restoreAt rebuild the subject
 * lists from imageList and videoList by talk position, so a load must come first for them to yield
 * anything.
 */
package io.fennotor.presentation.viewer.data;

import android.content.Context;

import androidx.core.util.Pair;

import d.d.a.i_2;

import g.a.m0.a_2;

import io.fennotor.presentation.talk.TalkItem;
import io.fennotor.presentation.talk.content.GifContent;
import io.fennotor.presentation.talk.content.ImageContent;
import io.fennotor.presentation.talk.content.VideoContent;
import io.fennotor.util.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class ViewerRepository implements ViewerActions, ViewerStateSource {

    private a_2<List<ViewerItem>> imagesSubject = a_2.d1(new ArrayList<>());
    private a_2<List<ViewerItem>> videosSubject = a_2.d1(new ArrayList<>());
    private a_2<Long> positionSubject           = a_2.c1();
    private a_2<Long> lastPositionSubject       = a_2.c1();

    /**
     * Full lists as last loaded; append, merge, replace and remove change only the subject lists,
     * so their edits vanish on the next trim or restore.
     */
    private List<ViewerItem> imageList = new ArrayList<>();
    private List<ViewerItem> videoList = new ArrayList<>();

    public ViewerRepository() {

    }


    @Override
    public a_2<List<ViewerItem>> getVideoItems() {
        return videosSubject;
    }


    @Override
    public a_2<Long> getCurrentPosition() {
        return positionSubject;
    }

    @Override
    public void loadVideoItems(final Context context, final List<TalkItem> items) {

        final List<ViewerItem> loadItems = ViewerItemFactory.createVideoItems(context, items);

        /* 만약 추가된 아이템에 빈 아이템이 있다면 빈 아이템은 제거 */
        loadItems.removeAll(Collections.singleton(ViewerItem.EMPTY));

        // Cleared and refilled instead of reassigned; a copy is emitted so edits to the published
        // list leave the loaded list intact.
        videoList.clear();
        videoList.addAll(loadItems);
        videosSubject.d(new ArrayList<>(videoList));

    }


    @Override
    public void replaceItemsAt(final Context context, final List<TalkItem> items, final int startPosition) {

        // Each pair's first value and the item's talk position are it.a() + startPosition; unlike
        // appendItems, EMPTY items are not removed from these pair lists.
        final List<Pair<Integer, ViewerItem>> itemsWithIndex = i_2.Y(items).N()
                .q(it -> it.b().getContent() != null)
                .q(it -> it.b().getContent() instanceof ImageContent || it.b().getContent() instanceof GifContent)
                .Q(it -> Pair.create(it.a() + startPosition, ViewerItemFactory.createImageItem(context, it.b().getContent(), it.a() + startPosition)))
                .i0();

        final List<Pair<Integer, ViewerItem>> videoItemsWithIndex = i_2.Y(items).N()
                .q(it -> it.b().getContent() != null)
                .q(it -> it.b().getContent() instanceof VideoContent)
                .Q(it -> Pair.create(it.a() + startPosition, ViewerItemFactory.createVideoItem(context, it.b().getContent(), it.a() + startPosition)))
                .i0();

        // Each kind is merged only when it has entries, so a batch without videos leaves the video
        // list alone.
        if (CollectionUtils.isNotEmpty(itemsWithIndex)) {
            mergeItems(itemsWithIndex, imagesSubject);
        }

        if (CollectionUtils.isNotEmpty(videoItemsWithIndex)) {
            mergeItems(videoItemsWithIndex, videosSubject);
        }
    }


    public void clearImages() {
        // Clears the list e1() returns without passing anything to d(...), and imageList keeps its
        // content.
        imagesSubject.e1().clear();
    }


    @Override
    public void removeItemAt(final int pos) {
        // Image items are searched first; videos are checked only when no image has this talk
        // position.
        removeAtTalkPosition(pos);
    }


    @Override
    public void trimItemsTo(final long position) {

        if (CollectionUtils.isNotEmpty(this.imageList)) {

            // Only the last item's talk position is checked: if position is below it, the list is
            // cut; otherwise all of imageList is published again.
            if (position < imageList.get(imageList.size() - 1).getTalkPosition()) {

                // Example: images at [1,4,8] and position 4 give [1,4]; position 0 gives an empty
                // list. The cast to int drops the high bits of a position outside int range.
                final List<ViewerItem> items = ViewerItemFactory.truncateItemsBefore((int) position, imageList);
                final List<ViewerItem> currList = imagesSubject.T().d();
                currList.clear();
                currList.addAll(items);
                imagesSubject.d(currList);

            } else {
                imagesSubject.d(i_2.Y(imageList).i0());
            }

        }

        if (CollectionUtils.isNotEmpty(this.videoList)) {

            // Same rule for videos, applied independently of the image branch.
            if (position < videoList.get(videoList.size() - 1).getTalkPosition()) {
                final List<ViewerItem> items = ViewerItemFactory.truncateItemsBefore((int) position, videoList);
                final List<ViewerItem> currList = videosSubject.T().d();
                currList.clear();
                currList.addAll(items);
                videosSubject.d(currList);

            } else {
                videosSubject.d(i_2.Y(videoList).i0());
            }

        }
    }

    /**
     * Sets both lists to empty and both positions to Long.MIN_VALUE, then publishes the items at
     * or below position from the full lists. With the -1 that reset passes, items at position 0
     * and above are excluded, so both published lists stay empty while imageList and videoList
     * keep their content.
     */
    public void restoreAt(final long position) {

        imagesSubject.d(new ArrayList<>());
        videosSubject.d(new ArrayList<>());
        positionSubject.d(Long.MIN_VALUE);
        lastPositionSubject.d(Long.MIN_VALUE);

        if (CollectionUtils.isNotEmpty(imageList)) {
            copyItemsUpTo(position, imageList, imagesSubject);
        }
        if (CollectionUtils.isNotEmpty(videoList)) {
            copyItemsUpTo(position, videoList, videosSubject);
        }
    }


    @Override
    public void loadImageItems(final Context context, final List<TalkItem> items) {

        final List<ViewerItem> loadItems = ViewerItemFactory.createImageAndVideoItems(context, items);

        /* 만약 추가된 아이템에 빈 아이템이 있다면 빈 아이템은 제거 */
        for (int i = 0; i < loadItems.size(); i++) {
            // Compared by reference, unlike the removeAll in loadVideoItems, which goes by equals;
            // the i-- revisits the index that the removal shifted the next item into.
            if (loadItems.get(i) == ViewerItem.EMPTY) {
                loadItems.remove(i);
                i--;
            }
        }

        imageList.clear();
        imageList.addAll(loadItems);
        imagesSubject.d(new ArrayList<>(imageList));
    }


    @Override
    public void reset() {
        restoreAt(-1);
    }


    @Override
    public void appendItems(final Context context, final List<TalkItem> items, final int startPosition) {

        // A talk position is it.a() offset by startPosition, so startPosition 10 and it.a() of 2
        // give position 12.
        final List<ViewerItem> imageItems = i_2.Y(items)
                .N()
                .q(it -> it.b().getContent() != null)
                .q(it -> it.b().getContent() instanceof ImageContent || it.b().getContent() instanceof GifContent)
                .Q(it -> ViewerItemFactory.createImageItem(context, it.b().getContent(), it.a() + startPosition))
                .q(it -> it != ViewerItem.EMPTY)
                .i0();

        final List<ViewerItem> videoItems = i_2.Y(items)
                .N()
                .q(it -> it.b().getContent() != null)
                .q(it -> it.b().getContent() instanceof VideoContent)
                .Q(it -> ViewerItemFactory.createVideoItem(context, it.b().getContent(), it.a() + startPosition))
                .q(it -> it != ViewerItem.EMPTY)
                .i0();

        // Added at the end whatever their talk position. EMPTY results are dropped above.
        if (CollectionUtils.isNotEmpty(imageItems)) {
            appendImages(imageItems);
        }

        if (CollectionUtils.isNotEmpty(videoItems)) {
            appendVideos(videoItems);
        }

    }


    @Override
    public a_2<Long> getLastPosition() {
        return lastPositionSubject;
    }


    @Override
    public void updateItems(final Context context, final List<TalkItem> items, final int position) {

        // Each built item replaces the published item whose talk position equals it.a() +
        // position; unmatched positions are ignored, and EMPTY results are not dropped, so a
        // failed build puts EMPTY in place of the matched item.
        i_2.Y(items).N()
                .q(it -> it.b().getContent() != null)
                .q(it -> it.b().getContent() instanceof ImageContent || it.b().getContent() instanceof GifContent)
                .Q(it -> Pair.create(it.a() + position, ViewerItemFactory.createImageItem(context, it.b().getContent(), it.a() + position)))
                .K(it -> {
                    replaceImageAt(it);
                });

        i_2.Y(items).N()
                .q(it -> it.b().getContent() != null)
                .q(it -> it.b().getContent() instanceof VideoContent)
                .Q(it -> Pair.create(it.a() + position, ViewerItemFactory.createVideoItem(context, it.b().getContent(), it.a() + position)))
                .K(it -> {
                    replaceVideoAt(it);
                });

    }


    @Override
    public a_2<List<ViewerItem>> getImageItems() {
        return imagesSubject;
    }

    private void replaceImageAt(Pair<Integer, ViewerItem> pair) {

        final List<ViewerItem> currItems = imagesSubject.T().d();
        // The long talkPosition is compared with the Integer pair.first by unboxing and widening;
        // the fallback currItems.size() means no match, so the check below skips the set.
        final int index = i_2.Y(currItems).N().q(it -> it.b().talkPosition == pair.first)
                .z()
                .j(it -> it.a()).m(currItems.size());

        if (index < currItems.size()) {
            currItems.set(index, pair.second);
            imagesSubject.d(currItems);
        }

    }

    private void replaceVideoAt(Pair<Integer, ViewerItem> pair) {

        final List<ViewerItem> currItems = videosSubject.T().d();
        // Same lookup as replaceImageAt, against the video list.
        final int index = i_2.Y(currItems).N().q(it -> it.b().talkPosition == pair.first)
                .z()
                .j(it -> it.a()).m(currItems.size());

        if (index < currItems.size()) {
            currItems.set(index, pair.second);
            videosSubject.d(currItems);
        }
    }

    private void removeAtTalkPosition(final int pos) {

        final List<ViewerItem> currItems = imagesSubject.T().d();
        // Only the first item with this talk position is removed; others sharing it remain.
        final ViewerItem item = i_2.Y(currItems).q(it -> it.talkPosition == pos).z().m(null);

        if (item != null) {
            currItems.remove(item);
            imagesSubject.d(currItems);
        } else {
            final List<ViewerItem> videoItems = videosSubject.T().d();
            final ViewerItem videoItem = i_2.Y(videoItems).q(it -> it.talkPosition == pos).z().m(null);
            if (videoItem != null) {
                videoItems.remove(videoItem);
                videosSubject.d(videoItems);
            }
        }

    }

    /**
     * Keeps items with talk position at most position, in their original order; positions [0,3,7]
     * with position 3 give [0,3]. The subject's list is cleared and passed to d(...) even when
     * nothing matches.
     */
    private void copyItemsUpTo(final long position, final List<ViewerItem> allItems, a_2<List<ViewerItem>> subject) {
        final List<ViewerItem> currItems = i_2.Y(allItems).N()
                .q(it -> it.b().talkPosition <= position)
                .Q(it -> it.b())
                .i0();

        final List<ViewerItem> copyItems = subject.T().d();
        copyItems.clear();

        if (CollectionUtils.isNotEmpty(currItems)) {
            copyItems.addAll(currItems);
        }
        subject.d(copyItems);
    }


    /**
     * Inserts the new items before the published item whose talk position equals the first pair's
     * value. Example: positions [0,1,2,3] and two new items starting at 2 give [0,1,new,new,2,3];
     * the existing items are kept and their positions are not renumbered.
     */
    private void mergeItems(final List<Pair<Integer, ViewerItem>> newItems, final a_2<List<ViewerItem>> subject) {

        final List<ViewerItem> currItems = subject.T().d();

        final int startPosition = CollectionUtils.isNotEmpty(newItems) ? newItems.get(0).first : -1;

        // A start of 0 is skipped along with the -1 used for no items, and an unmatched start also
        // leaves the list unchanged.
        if (startPosition > 0) {

            final int idx = i_2.Y(currItems).N().q(it -> it.b().talkPosition == startPosition)
                    .z()
                    .j(it -> it.a()).m(currItems.size());

            if (idx < currItems.size()) {

                final List<ViewerItem> before = currItems.subList(0, idx);
                final List<ViewerItem> after = currItems.subList(idx, currItems.size());
                final List<ViewerItem> changeItems = i_2.Y(newItems).S((index, it) -> it.second).i0();

                final List<ViewerItem> merged = new ArrayList<>();
                merged.addAll(before);
                merged.addAll(changeItems);
                merged.addAll(after);

                // Unlike the append and replace helpers, a new list is handed over here instead of
                // the changed subject list.
                subject.d(merged);
            }
        }
    }

    public void addImagesFromPaths(final Context context, final List<String> mediaPaths) {

        // Null and empty paths are skipped; each item's talk position is it.a() with no offset,
        // and the items are appended after the current images without updating imageList.
        final List<ViewerItem> imageItems = i_2.Y(mediaPaths).N()
                .q(it -> it.b() != null)
                .q(it -> StringUtils.isNotEmpty(it.b()))
                .Q(it -> ViewerItemFactory.createImageItemFromPath(context, it.b(), it.a()))
                .q(it -> it != ViewerItem.EMPTY)
                .i0();

        if (CollectionUtils.isNotEmpty(imageItems)) {
            appendImages(imageItems);
        }
    }

    private void appendImages(final List<ViewerItem> items) {

        final List<ViewerItem> currItems = imagesSubject.T().d();
        currItems.addAll(items);

        imagesSubject.d(currItems);
    }

    private void appendVideos(final List<ViewerItem> items) {

        final List<ViewerItem> currItems = videosSubject.T().d();
        currItems.addAll(items);

        videosSubject.d(currItems);
    }

    @Override
    public void setCurrentPosition(final int position) {
        // The int widens to long; restoreAt and reset overwrite this with Long.MIN_VALUE.
        positionSubject.d((long) position);
    }

    @Override
    public void setLastPosition(final int lastPosition) {
        lastPositionSubject.d((long) lastPosition);
    }
}
