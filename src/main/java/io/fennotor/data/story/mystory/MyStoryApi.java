package io.fennotor.data.story.mystory;

import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.common.Affected;
import io.fennotor.data.story.StoryIdRequest;

import n.s.a_2;
import n.s.m_2;

/**
 * The signed-in user's own stories: create, copy, edit (chat, media and blog forms), read the full
 * detail for editing, publish or unpublish, and delete.
 */
public interface MyStoryApi {

    @m_2("api/mystory/create")
    w<Response<StoryId>> createStory(@a_2 StoryCreateRequest request);

    @m_2("api/mystory/copy")
    w<Response<StoryId>> copyStory(@a_2 StoryCopyRequest request);

    @m_2("api/mystory/edit")
    w<Response<StoryId>> editStory(@a_2 StoryEditRequest request);

    @m_2("api/mystory/media/edit")
    w<Response<StoryId>> editMediaStory(@a_2 StoryMediaEditRequest request);

    @m_2("api/mystory/blog/edit")
    w<Response<StoryId>> editBlogStory(@a_2 StoryBlogEditRequest request);

    @m_2("api/mystory/detail")
    w<Response<MyStoryDetail>> getStoryDetail(@a_2 StoryIdRequest request);

    @m_2("api/mystory/publish")
    w<Response<Affected>> editPublishStatus(@a_2 EditPublishStatusRequest request);

    @m_2("api/mystory/delete")
    w<Response<Affected>> deleteStory(@a_2 StoryIdRequest request);
}
