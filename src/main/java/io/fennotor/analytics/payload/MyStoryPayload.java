/*
 * Converts a MyStory into story event properties with the same keys as StoryPayload apart from
 * board_name, taking author_name from the story's user name. Ids are skipped only when exactly 0,
 * whereas FeedStoryPayload and StoryPayload skip anything not positive. JSONException is caught
 * and printed. getMyStory hands callers back the wrapped model.
 */
package io.fennotor.analytics.payload;

import android.text.TextUtils;

import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.util.HashTagUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     Amplitude event properties를 구성하기 위해 MyStory 모델을 변환시키는 객체.
 * </pre>
 *
 * @see MyStory
 */
public class MyStoryPayload implements EventPayload {

    private MyStory myStory;

    public MyStoryPayload(MyStory myStory) {
        this.myStory = myStory;
    }

    @Override
    public JSONObject toJson() {
        JSONObject myStoryProperties = new JSONObject();
        JSONArray tags = new JSONArray();
        try {

            // A negative story id or user seq passes the != 0 test and is sent as is; only 0
            // leaves the key out.
            if(myStory.getStoryId() != 0) {
                myStoryProperties.put(StoryKey.STORY_ID.getValue(), myStory.getStoryId());
            }

            if(myStory.getUserSeq() != 0) {
                myStoryProperties.put(StoryKey.USER_ID.getValue(), myStory.getUserSeq());
            }

            myStoryProperties.put(StoryKey.AUTHOR_SEQ.getValue(), myStory.getAuthorSeq());
            myStoryProperties.put(StoryKey.AUTHOR_NAME.getValue(), myStory.getUserName());
            myStoryProperties.put(StoryKey.SNAPPED_VIEW_COUNT.getValue(), myStory.getViewCount());
            myStoryProperties.put(StoryKey.SNAPPED_LIKE_COUNT.getValue(), myStory.getLikeCount());
            myStoryProperties.put(StoryKey.SNAPPED_COMMENT_COUNT.getValue(), myStory.getCommentCount());
            myStoryProperties.put(StoryKey.SNAPPED_IS_RECOMMENDED.getValue(), myStory.isRecommended());
            myStoryProperties.put(StoryKey.CONTENTS_TYPE.getValue(), myStory.getContentsType());
            myStoryProperties.put(StoryKey.CONTENTS_STYLE.getValue(), myStory.getStyle());
            // A null or empty synopsis leaves tags out. Otherwise the hashtags from splitHashTags
            // are appended in their returned order, and the array goes under tags even if it ends
            // up empty.
            if (!TextUtils.isEmpty(myStory.getSynopsis())) {
                List<String> tagList = HashTagUtils.splitHashTags(myStory.getSynopsis());
                for(String tag : tagList)
                    tags.put(tag);

                myStoryProperties.put(StoryKey.TAGS.getValue(), tags);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        return myStoryProperties;
    }

    public MyStory getMyStory() {
        return myStory;
    }
}
