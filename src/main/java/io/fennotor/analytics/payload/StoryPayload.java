/*
 * Builds story event properties from a StoryMeta. story_id and user_id are added only when
 * positive; the author, snapshot counts, recommended flag, style and contents type are always
 * added. Tags are parsed from the synopsis when it has text, and the board name is added last.
 * Unlike FeedStoryPayload and MyStoryPayload, it lets JSONException propagate to the caller.
 */
package io.fennotor.analytics.payload;

import android.text.TextUtils;

import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.util.HashTagUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 * StoryMeta 클래스에 대하여 Story 이벤트 속성을 만들 때 사용하는 데이터 클래스
 * </pre>
 */
public final class StoryPayload implements EventPayload {
    private final StoryMeta storyMeta;

    public StoryPayload(StoryMeta storyMeta) {
        this.storyMeta = storyMeta;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();

        JSONArray tagJsonArray = new JSONArray();

        if(storyMeta.getStoryId() > 0) {
            jsonObject.put(StoryKey.STORY_ID.getValue(), storyMeta.getStoryId());
        }
        if(storyMeta.getUserSeq() > 0) {
            jsonObject.put(StoryKey.USER_ID.getValue(), storyMeta.getUserSeq());
        }

        jsonObject.put(StoryKey.AUTHOR_SEQ.getValue(), storyMeta.getAuthorSeq());
        jsonObject.put(StoryKey.AUTHOR_NAME.getValue(), storyMeta.getAuthorName());
        jsonObject.put(StoryKey.SNAPPED_VIEW_COUNT.getValue(), storyMeta.getViewCount());
        jsonObject.put(StoryKey.SNAPPED_LIKE_COUNT.getValue(), storyMeta.getLikeCount());
        jsonObject.put(StoryKey.SNAPPED_COMMENT_COUNT.getValue(), storyMeta.getCommentCount());
        jsonObject.put(StoryKey.SNAPPED_IS_RECOMMENDED.getValue(), storyMeta.isRecommended());
        jsonObject.put(StoryKey.CONTENTS_STYLE.getValue(), storyMeta.getStyle());
        jsonObject.put(StoryKey.CONTENTS_TYPE.getValue(), storyMeta.getContentsType());

        if (!TextUtils.isEmpty(storyMeta.getSynopsis())) {
            // synopsis가 비어 있으면 태그를 보내지 않음
            List<String> tagList = HashTagUtils.splitHashTags(storyMeta.getSynopsis());

            // Tags keep the order splitHashTags returns them in. If that list is empty, tags is
            // still written as an empty array.
            for(String tag : tagList) {
                tagJsonArray.put(tag);
            }

            jsonObject.put(StoryKey.TAGS.getValue(), tagJsonArray);
        }

        BoardMeta board = storyMeta.getBoard();

        // A story without a board still gets board_name, set to the literal "None", so the key is
        // present on every story event. A board whose name is null drops the key, because put
        // removes a key whose value is null.
        if (board != null){
            jsonObject.put(StoryKey.BOARD_NAME.getValue(), board.getBoardName());
        } else{
            jsonObject.put(StoryKey.BOARD_NAME.getValue(), "None");
        }

        return jsonObject;
    }
}
