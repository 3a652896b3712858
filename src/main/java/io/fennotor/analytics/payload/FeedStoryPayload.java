/*
 * Builds Amplitude event properties for a FeedStory. Ids are added only when positive; snapshot
 * counts, the recommended flag, style and contents type are always added; hashtags parsed from the
 * synopsis go under tags. JSONException is caught inside toJson and printed, so the method
 * declares no checked exception and may return a partial object.
 */
package io.fennotor.analytics.payload;

import android.text.TextUtils;

import io.fennotor.data.story.feedstory.FeedStory;
import io.fennotor.util.HashTagUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     Amplitude event properties를 구성하기 위해 FeedStory 모델을 변환시키는 객체.
 * </pre>
 *
 * @see FeedStory
 */
public class FeedStoryPayload implements EventPayload {

    private FeedStory feedStory;

    public FeedStoryPayload(FeedStory feedStory) {
        this.feedStory = feedStory;
    }

    @Override
    public JSONObject toJson() {
        JSONObject storyProperties = new JSONObject();
        JSONArray tags = new JSONArray();
        try {

            // 스토리ID가 0 이하이면 보내지 않음
            if(feedStory.getStoryId() > 0) {
                storyProperties.put(StoryKey.STORY_ID.getValue(), feedStory.getStoryId());
            }

            // 유저 시퀀스가 0 이하이면 유저ID와 작성자 시퀀스를 보내지 않음
            if(feedStory.getUserSeq() > 0) {
                // user_id and author_seq share one guard on getUserSeq. A story with an author seq
                // but no positive user seq therefore sends neither.
                storyProperties.put(StoryKey.USER_ID.getValue(), feedStory.getUserSeq());
                storyProperties.put(StoryKey.AUTHOR_SEQ.getValue(), feedStory.getAuthorSeq());
            }

            storyProperties.put(StoryKey.SNAPPED_VIEW_COUNT.getValue(), feedStory.getViewCount());
            storyProperties.put(StoryKey.SNAPPED_LIKE_COUNT.getValue(), feedStory.getLikeCount());
            storyProperties.put(StoryKey.SNAPPED_COMMENT_COUNT.getValue(), feedStory.getCommentCount());
            storyProperties.put(StoryKey.SNAPPED_IS_RECOMMENDED.getValue(), feedStory.isRecommended());
            storyProperties.put(StoryKey.CONTENTS_STYLE.getValue(), feedStory.getStyle());
            storyProperties.put(StoryKey.CONTENTS_TYPE.getValue(), feedStory.getContentsType());

            // TextUtils.isEmpty treats both null and "" as empty, and in that case the tags key is
            // absent rather than an empty array. Otherwise every string splitHashTags returns is
            // appended in its returned order.
            if (!TextUtils.isEmpty(feedStory.getSynopsis())) {
                List<String> tagList = HashTagUtils.splitHashTags(feedStory.getSynopsis());
                for(String tag : tagList)
                    tags.put(tag);

                storyProperties.put(StoryKey.TAGS.getValue(), tags);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return storyProperties;
    }
}
