/*
 * Holds a list of MyStory objects in storiesSubject plus per-id MyStory and MyStoryDetail entries
 * in two LongSparseArrays keyed by story id, and applies the edits MyStoryRepository forwards to
 * them. replaceAllStories, upsertStory and upsertDetail fill the entries. The update methods read
 * the object stored for an id, change a field in place, pass it back with d, and in several cases
 * then pass the list back too. removeStory and replaceAllStories are the only methods that drop
 * entries. appState must be set before upsertStory is called with pushTop for an id not in the
 * list.
 */
package io.fennotor.data.story.mystory;

import android.text.TextUtils;
import android.util.LongSparseArray;

import d.d.a.i_2;

import g.a.m0.a_2;
import g.a.p;

import io.fennotor.data.common.CommonPreferences;
import io.fennotor.util.CollectionUtils;
import io.fennotor.util.SerializableCopier;
import io.fennotor.util.SparseArrayUtils;

import java.util.ArrayList;
import java.util.List;

public class MyStoryCache {

    /**
     * Package-private so MyStoryCacheMembersInjector can assign it; read only in upsertStory's
     * pushTop branch, so a null here fails only on that path.
     */
    CommonPreferences appState;

    private final a_2<List<MyStory>> storiesSubject = a_2.d1(new ArrayList<>());
    /**
     * Every lookup other than removeStory and replaceAllStories goes through
     * SparseArrayUtils.getOrCreate with an a_2.c1() factory, so reads and updates for an unknown
     * id can add an entry.
     */
    private final LongSparseArray<a_2<MyStory>> storyCache = new LongSparseArray<>();
    private final LongSparseArray<a_2<MyStoryDetail>> detailCache = new LongSparseArray<>();


    // 캐시에서 해당 스토리를 삭제
    public void removeStory(final long storyId) {
        // The boolean from removeIf decides whether the list is passed back to d, so an id not in
        // the list leaves storiesSubject alone; the per-id entries are removed either way.
        final List<MyStory> stories = storiesSubject.e1();
        if (CollectionUtils.removeIf(stories, story -> story.getStoryId() == storyId))
            storiesSubject.d(stories);

        storyCache.remove(storyId);

        detailCache.remove(storyId);
    }

    // 해당 스토리의 댓글수 업데이트
    public void updateCommentCountById(final long storyId, long commentCount) {

        // Sets an absolute count, unlike decreaseCommentCount, which subtracts; the story and
        // detail are each changed only when e1() gives a non-null object for that id.
        final a_2<MyStory> storySubject = SparseArrayUtils.getOrCreate(storyCache,
                storyId, key -> a_2.c1());
        final MyStory story = storySubject.e1();
        if (story != null) {
            story.setCommentCount(commentCount);
            storySubject.d(story);
        }

        final a_2<MyStoryDetail> detailSubject = SparseArrayUtils.getOrCreate(detailCache,
                storyId, key -> a_2.c1());
        final MyStoryDetail detail = detailSubject.e1();
        if (detail != null) {
            detail.setCommentCount(commentCount);
            detailSubject.d(detail);
        }

        // The list is passed back as it is; its elements are not searched by id here, unlike
        // updatePublishedById and updateTalkCount.
        storiesSubject.d(storiesSubject.e1());

    }

    // 해당 스토리의 좋아요 업데이트
    public void updateLikeCountById(final long storyId, boolean like) {

        final a_2<MyStory> storySubject = SparseArrayUtils.getOrCreate(storyCache,
                storyId, key -> a_2.c1());
        final MyStory story = storySubject.e1();
        if (story != null) {
            // like true adds one and false takes one away, so a count of 4 becomes 5 or 3.
            story.setLikeCount(story.getLikeCount() + (like ? 1 : -1));
            storySubject.d(story);
        }

        final a_2<MyStoryDetail> detailSubject = SparseArrayUtils.getOrCreate(detailCache,
                storyId, key -> a_2.c1());
        final MyStoryDetail detail = detailSubject.e1();
        if (detail != null) {
            detail.setLikeCount(detail.getLikeCount() + (like ? 1 : -1));
            detailSubject.d(detail);
        }

        storiesSubject.d(storiesSubject.e1());
    }

    public void updatePublishedById(final long storyId, boolean published) {

        // Unlike the count methods, this changes matching list elements directly by id before
        // handling the per-id entries, and does not pass the list again at the end.
        final List<MyStory> stories = storiesSubject.e1();
        i_2.V(stories)
              .q(story -> story.getStoryId() == storyId)
              .K(story -> story.setPublished(published));

        storiesSubject.d(stories);

        final a_2<MyStory> storySubject = SparseArrayUtils.getOrCreate(storyCache,
                storyId, key -> a_2.c1());
        final MyStory story = storySubject.e1();
        if (story != null) {
            story.setPublished(published);
            storySubject.d(story);
        }

        final a_2<MyStoryDetail> detailSubject = SparseArrayUtils.getOrCreate(detailCache,
                storyId, key -> a_2.c1());
        final MyStoryDetail detail = detailSubject.e1();
        if (detail != null) {
            detail.setPublished(published);
            detailSubject.d(detail);
        }

    }


    // 캐시의 모든 스토리 리스트를 교체
    public void replaceAllStories(List<MyStory> stories) {

        // Both maps are cleared first, so every detail entry is dropped and every id missing from
        // the new list loses its story entry.
        storyCache.clear();
        detailCache.clear();

        storiesSubject.d(stories);

        // Each element is also passed to its own per-id entry, so the list and storyCache receive
        // the same MyStory objects; with a duplicate id the later element is passed last.
        for (int i = 0; i < stories.size(); i++) {
            MyStory story = stories.get(i);
            final long storyId = story.getStoryId();
            final a_2<MyStory> storySubject = SparseArrayUtils.getOrCreate(storyCache, storyId,
                    key -> a_2.c1());
            storySubject.d(story);
        }

    }

    // 캐시에 스토리를 upsert 하고, 리스트에 없는 스토리는 pushTop 이면 리스트 맨 앞에 추가
    public void upsertStory(MyStory newStory, boolean pushTop) {

        final long storyId = newStory.getStoryId();

        // Returning here also skips the per-id write at the end of the method.
        if (storiesSubject.e1() == null) return;

        // The copy makes insertion at index 0 change this new list rather than the one e1()
        // returned; the elements are shared, so the field edits below reach both.
        final List<MyStory> stories = new ArrayList<>(storiesSubject.e1());

        i_2.Y(stories)
            .F((i, story) -> story.getStoryId() == newStory.getStoryId())
            .h(index -> {

                if (index.b() == null)
                    return;

                // TextUtils.isEmpty is true for null and "", so an incoming story without a cover
                // keeps the cached cover path, while title, modifiedAt and published are always
                // overwritten.
                if (!TextUtils.isEmpty(newStory.getCoverPath()))
                    index.b().setCoverPath(newStory.getCoverPath());
                index.b().setTitle(newStory.getTitle());
                index.b().setModifiedAt(newStory.getModifiedAt());
                index.b().setPublished(newStory.isPublished());

                storiesSubject.d(stories);
            }, () -> {

                // Without pushTop a missing id is not added: for list [A(1), B(2)], upserting C(3)
                // with pushTop gives [C, A, B]; without it the list stays [A, B] and only
                // storyCache gets C.
                if (pushTop) {

                    appState.getStoryAddedPreference().set(true);

                    stories.add(0, newStory);
                    storiesSubject.d(stories);

                }

            });

        // Runs whether the id was found or not, and passes newStory itself, not the list element
        // that received the copied fields.
        final a_2<MyStory> storySubject = SparseArrayUtils.getOrCreate(storyCache, storyId, key -> a_2.c1());
        storySubject.d(newStory);
    }

    // 캐시에 스토리를 upsert 하고, 상세정보도 업데이트
    public void upsertDetail(MyStoryDetail detail, boolean pushTop) {

        // upsertStory runs first, with the detail used as a MyStory, so the list and storyCache
        // are handled before the detail entry receives the same object.
        upsertStory(detail, pushTop);

        final a_2<MyStoryDetail> detailSubject = SparseArrayUtils.getOrCreate(detailCache,
                detail.getStoryId(), key -> a_2.c1());
        detailSubject.d(detail);

    }

    public void updateTalkCount(long storyId, int talkCount, ArrayList<Long> actorSeqList) {

        // talkCount goes to the list element, the per-id story and the detail; actorSeqList is set
        // only on the detail.
        final List<MyStory> stories = storiesSubject.e1();
        i_2.V(stories)
                .q(story -> story.getStoryId() == storyId)
                .K(story -> story.setTalkCount(talkCount));

        storiesSubject.d(stories);


        final a_2<MyStory> storySubject = SparseArrayUtils.getOrCreate(storyCache,
                storyId, key -> a_2.c1());
        final MyStory story = storySubject.e1();
        if (story != null) {
            story.setTalkCount(talkCount);
            storySubject.d(story);
        }

        final a_2<MyStoryDetail> detailSubject = SparseArrayUtils.getOrCreate(detailCache,
                storyId, key -> a_2.c1());
        final MyStoryDetail detail = detailSubject.e1();
        if (detail != null) {
            detail.setTalkCount(talkCount);
            detail.setSpokeActorIdList(actorSeqList);
            detailSubject.d(detail);
        }

    }

    // 해당 스토리의 댓글수 감소
    public void decreaseCommentCount(final long storyId, long count) {

        // Subtracts from the current value: 10 comments with count 3 leave 7 on both the story and
        // the detail.
        final a_2<MyStory> storySubject = SparseArrayUtils.getOrCreate(storyCache,
                storyId, key -> a_2.c1());
        final MyStory story = storySubject.e1();
        if (story != null) {
            story.setCommentCount(story.getCommentCount() - count);
            storySubject.d(story);
        }

        final a_2<MyStoryDetail> detailSubject = SparseArrayUtils.getOrCreate(detailCache,
                storyId, key -> a_2.c1());
        final MyStoryDetail detail = detailSubject.e1();
        if (detail != null) {
            detail.setCommentCount(detail.getCommentCount() - count);
            detailSubject.d(detail);
        }

        storiesSubject.d(storiesSubject.e1());

    }



    public p<List<MyStory>> observeStories() {
        // Values reach callers through SerializableCopier::deepCopyList; observeStory and
        // observeDetail use deepCopy in the same place.
        return storiesSubject.h0().n0(SerializableCopier::deepCopyList);
    }

    public p<MyStory> observeStory(long storyId) {
        return SparseArrayUtils.getOrCreate(storyCache, storyId, key -> a_2.c1())
                .h0()
                .n0(SerializableCopier::deepCopy);
    }

    public p<MyStoryDetail> observeDetail(long storyId) {
        return SparseArrayUtils.getOrCreate(detailCache, storyId, key -> a_2.c1())
                .h0()
                .n0(SerializableCopier::deepCopy);
    }


    /**
     * Checking an id that was never cached adds an empty entry for it; the answer is g1() on that
     * entry.
     */
    public boolean hasDetail(long storyId) {
        return SparseArrayUtils.getOrCreate(detailCache, storyId, key -> a_2.c1()).g1();
    }

    /**
     * Adds one to viewCount on whichever of the story and detail exist for the id, so 41 becomes
     * 42.
     */
    public void incrementViewCount(long storyId) {
        final a_2<MyStory> storySubject = SparseArrayUtils.getOrCreate(storyCache,
                storyId, key -> a_2.c1());
        final MyStory story = storySubject.e1();
        if (story != null) {
            story.setViewCount(story.getViewCount() + 1);
            storySubject.d(story);
        }

        final a_2<MyStoryDetail> detailSubject = SparseArrayUtils.getOrCreate(detailCache,
                storyId, key -> a_2.c1());
        final MyStoryDetail detail = detailSubject.e1();
        if (detail != null) {
            detail.setViewCount(detail.getViewCount() + 1);
            detailSubject.d(detail);
        }

        storiesSubject.d(storiesSubject.e1());

    }

}
