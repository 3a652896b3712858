/*
 * Turns the raw media API into Singles of domain objects by taking the result out of each Response
 * envelope. Three calls build the same four-part media request. The video call reshapes its
 * single-video payload into the list type that the image and media calls return, so callers can
 * treat all three alike.
 */
package io.fennotor.data.story.media;

import g.a.Single;

import io.fennotor.data.story.relay.StoryRelayList;
import io.fennotor.data.story.relay.StoryRelayListRequest;

import java.util.Collections;
import java.util.List;

public class StoryMediaRepository {

    /**
     * Set from outside by the members injector after construction; every method dereferences it,
     * so an instance must not be used before injection.
     */
    StoryMediaApi api;

    /**
     * The four arguments go into the request in this exact order; fetchMediaInfo and
     * fetchVideoInfo build it the same way.
     */
    public Single<StoryMediaList> fetchImageInfo(long storySeq, String ownerSeq, long storyMediaSeq, String storyMediaName) {
        StoryMediaRequest request = new StoryMediaRequest(storySeq, ownerSeq, storyMediaSeq, storyMediaName);
        //noinspection Convert2MethodRef
        return api.fetchImageInfo(request)
                .D(it -> it.getResult());
    }

    public Single<StoryMediaList> fetchMediaInfo(long storySeq, String ownerSeq, long storyMediaSeq, String storyMediaName) {
        StoryMediaRequest request = new StoryMediaRequest(storySeq, ownerSeq, storyMediaSeq, storyMediaName);
        //noinspection Convert2MethodRef
        return api.fetchMediaInfo(request)
                .D(it -> it.getResult());
    }

    public Single<StoryMediaList> fetchVideoInfo(long storySeq, String ownerSeq, long storyMediaSeq, String storyMediaName) {
        StoryMediaRequest request = new StoryMediaRequest(storySeq, ownerSeq, storyMediaSeq, storyMediaName);
        // Unwraps the envelope first, then turns the video payload into a one-element
        // StoryMediaList.
        return api.fetchVideoInfo(request)
                .D(video -> video.getResult())
                .D(video -> {
                    List<StoryMediaVideoData> list = video.getMediaList();
                    // Only the first video entry is used, and any others are dropped; an empty
                    // media list makes get(0) throw.
                    StoryMediaVideoData data = list.get(0);
                    // The single media item of the video entry is wrapped in a singleton list, so
                    // the result matches the multi-media shape.
                    StoryMedia media = new StoryMedia(
                            data.getStoryId(),
                            data.getStoryMeta(),
                            data.getContents(),
                            Collections.singletonList(data.getMedia()),
                            data.getCommentList(),
                            data.getIndexKey(),
                            data.getThumbnail()
                    );
                    StoryMediaList result = new StoryMediaList(Collections.singletonList(media));
                    return result;
                });
    }

    /**
     * Integer.MAX_VALUE is a marker for no index key: passing it sends null, and for example
     * indexKey 42 is sent as 42.
     */
    public Single<StoryRelayList> fetchVideoList(long storySeq, int indexKey, int listSize) {
        StoryRelayListRequest request = new StoryRelayListRequest(
                storySeq,
                indexKey == Integer.MAX_VALUE ? null : indexKey,
                listSize
        );
        return api.fetchVideoList(request)
                .D(it -> it.getResult());
    }

}
