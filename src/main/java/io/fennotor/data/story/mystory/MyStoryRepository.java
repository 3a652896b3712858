/*
 * Wraps MyStoryApi calls and keeps MyStoryCache in step with them. Each API method chains
 * Response::getResult and then a lambda that writes into the cache (upsertDetail, upsertStory,
 * updatePublishedById or removeStory). Read and count methods forward straight to the cache. Two
 * separate subjects carry deleted and created ids, fed only by notifyDeleted and notifyCreated.
 */
package io.fennotor.data.story.mystory;

import g.a.m0.a_2;
import g.a.p;
import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.author.Author;
import io.fennotor.data.common.Affected;
import io.fennotor.data.story.StoryIdRequest;
import io.fennotor.data.ActorType;

import java.util.ArrayList;
import java.util.List;

public class MyStoryRepository {
    /**
     * Package-private, set by MyStoryRepositoryMembersInjector; the API and cache methods need
     * both set.
     */
    MyStoryApi api;
    MyStoryCache cache;

    /**
     * Neither deleteStory nor createStory feeds these, so callers pass ids through notifyDeleted
     * and notifyCreated themselves.
     */
    private final a_2<Long> deletedIdSubject = a_2.c1();
    private final a_2<Long> createdIdSubject = a_2.c1();

    public p<List<MyStory>> getStories() {
        return cache.observeStories();
    }

    /**
     * modifiedAt is set from the local clock on the same object before upsertDetail, so the merged
     * list entry and the detail entry carry that time.
     */
    public w<StoryId> editStory(MyStoryDetail story, boolean isNew) {
        StoryEditRequest request = StoryEditRequest.from(story);
        return api.editStory(request)
                .D(Response::getResult)
                .u(id -> story.setModifiedAt(System.currentTimeMillis()))
                .u(id -> cache.upsertDetail(story, isNew));
    }

    public w<StoryId> editMediaStory(MyMediaStory story, boolean isNew) {
        StoryMediaEditRequest request = StoryMediaEditRequest.from(story);
        return api.editMediaStory(request)
                .D(Response::getResult)
                .u(id -> story.setModifiedAt(System.currentTimeMillis()))
                .u(id -> {
                    // The response id is written into the story before upsertStory, so the cache
                    // entry uses that id; no detail entry is written for media stories.
                    story.setStoryId(id.getStoryId());
                    cache.upsertStory(story, isNew);
                });
    }

    /**
     * Same order as editStory, with a StoryBlogEditRequest as the body.
     */
    public w<StoryId> editBlogStory(MyStoryDetail story, boolean isNew) {
        StoryBlogEditRequest request = StoryBlogEditRequest.from(story);
        return api.editBlogStory(request)
                .D(Response::getResult)
                .u(id -> story.setModifiedAt(System.currentTimeMillis()))
                .u(id -> cache.upsertDetail(story, isNew));
    }

    public void replaceStories(List<MyStory> stories) {
        cache.replaceAllStories(stories);
    }


    /**
     * The copy is fetched with pushTop false, so a copy not yet in the list reaches only the
     * per-id entries.
     */
    public w<MyStoryDetail> copyStory(long authorSeq, long storyId) {
        return api.copyStory(new StoryCopyRequest(authorSeq, storyId))
                .D(Response::getResult)
                .D(StoryId::getStoryId)
                .y(newStoryId -> fetchDetail(newStoryId, false));
    }

    /**
     * The detail is built locally by createDetail instead of being fetched, and with pushTop false
     * the list is left unchanged unless the id is already in it.
     */
    public w<MyStoryDetail> createStory(Author author) {
        return w.C(author)
                .y(author1 ->
                        api.createStory(new StoryCreateRequest(author1.getAuthorSeq()))
                                .D(Response::getResult)
                                .D(storyId -> createDetail(author1, storyId.getStoryId())))
                .u(detail -> cache.upsertDetail(detail, false));
    }

    /**
     * The older build's name for createStory (MainTabViewModel.loadMyStory), in its Single type.
     */
    public io.b.v<MyStoryDetail> fetchMyStory(Author author) {
        return io.b.v.of(createStory(author));
    }

    /**
     * The new story starts with exactly one actor: actor id 1, ActorType.ME, the author's name and
     * profile path, and the current time.
     */
    private MyStoryDetail createDetail(Author author, long storyId) {
        MyStoryDetail detail = MyStoryDetail.newInstance(storyId, author);
        Actor profile = new Actor(storyId, 1L, ActorType.ME.getValue(), author.getAuthorName(),
                author.getAuthorProfilePath(), System.currentTimeMillis());
        ArrayList<Actor> initialActorList = new ArrayList<>();
        initialActorList.add(profile);
        detail.setActorList(initialActorList);

        return detail;
    }

    public p<Long> observeDeletedIds() {
        return deletedIdSubject.h0();
    }

    public void notifyDeleted(final long storyId) {
        deletedIdSubject.d(storyId);
    }

    public a_2<Long> getCreatedIdSubject() {
        return createdIdSubject;
    }

    public void notifyCreated(final long storyId) {
        createdIdSubject.d(storyId);
    }

    public void incrementViewCount(long storyId) {
        cache.incrementViewCount(storyId);
    }


    public void updateLikeCount(long storyId, boolean like) {
        cache.updateLikeCountById(storyId, like);
    }

    public boolean hasDetail(long storyId) {
        return cache.hasDetail(storyId);
    }

    /**
     * pushTop is passed on, so the caller decides whether a story missing from the list is put at
     * the front.
     */
    public w<MyStoryDetail> fetchDetail(long storyId, boolean pushTop) {
        return api.getStoryDetail(new StoryIdRequest(storyId))
                .D(Response::getResult)
                .u(detail -> cache.upsertDetail(detail, pushTop));
    }

    /**
     * The cache gets the requested publish value, not anything read from the Affected result.
     */
    public w<Affected> updatePublishStatus(long storyId, boolean publish) {
        return api.editPublishStatus(new EditPublishStatusRequest(storyId, publish))
                .D(Response::getResult)
                .u(affected -> cache.updatePublishedById(storyId, publish));
    }

    public w<Affected> deleteStory(long storyId) {
        return api.deleteStory(new StoryIdRequest(storyId))
                .D(Response::getResult)
                .u(affected -> cache.removeStory(storyId));
    }

    public p<? extends MyStory> observeStory(long storyId) {
        return cache.observeStory(storyId);
    }

    public p<MyStoryDetail> observeDetail(long storyId) {
        return cache.observeDetail(storyId);
    }


    public void updateCommentCount(long storyId, long commentCount) {
        cache.updateCommentCountById(storyId, commentCount);
    }

    public void decreaseCommentCount(long storyId, long commentCount) {
        cache.decreaseCommentCount(storyId, commentCount);
    }


}
