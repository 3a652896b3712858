package io.fennotor.data.story.mystory;

import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.common.Affected;
import io.fennotor.data.story.StoryIdRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The signed-in user's own stories: create, copy, edit (chat, media and blog forms), read the full
 * detail for editing, publish or unpublish, and delete.
 */
public interface MyStoryApi {

    @POST("api/mystory/create")
    w<Response<StoryId>> createStory(@Body StoryCreateRequest request);

    @POST("api/mystory/copy")
    w<Response<StoryId>> copyStory(@Body StoryCopyRequest request);

    @POST("api/mystory/edit")
    w<Response<StoryId>> editStory(@Body StoryEditRequest request);

    @POST("api/mystory/media/edit")
    w<Response<StoryId>> editMediaStory(@Body StoryMediaEditRequest request);

    @POST("api/mystory/blog/edit")
    w<Response<StoryId>> editBlogStory(@Body StoryBlogEditRequest request);

    @POST("api/mystory/detail")
    w<Response<MyStoryDetail>> getStoryDetail(@Body StoryIdRequest request);

    @POST("api/mystory/publish")
    w<Response<Affected>> editPublishStatus(@Body EditPublishStatusRequest request);

    @POST("api/mystory/delete")
    w<Response<Affected>> deleteStory(@Body StoryIdRequest request);
}
