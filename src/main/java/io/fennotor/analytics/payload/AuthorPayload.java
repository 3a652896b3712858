/*
 * Maps one Author onto user-property keys from UserKey: name, seq, follower, following and
 * mutual-follow counts, and wit_age. toJson catches JSONException itself and prints its stack
 * trace. Callers therefore get back whatever keys were written before a failure instead of an
 * exception.
 */
package io.fennotor.analytics.payload;

import io.fennotor.data.author.Author;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     Analytics user properties를 구성하기 위해 Author 모델을 변환시키는 객체.
 * </pre>
 *
 * @see Author
 */
public class AuthorPayload implements EventPayload {

    /**
     * Held by reference and read only when toJson runs, so the output reflects the Author's state
     * at conversion time.
     */
    private Author author;

    public AuthorPayload(Author author) {
        this.author = author;
    }

    @Override
    public JSONObject toJson() {
        JSONObject userProperties = new JSONObject();
        try {
            userProperties.put(UserKey.AUTHOR_NAME.getValue(), author.getAuthorName());
            userProperties.put(UserKey.AUTHOR_SEQ.getValue(), author.getAuthorSeq());
            userProperties.put(UserKey.AUTHOR_FOLLOWER_COUNT.getValue(), author.getFollowerCount());
            userProperties.put(UserKey.AUTHOR_FOLLOWING_COUNT.getValue(), author.getFollowingCount());
            userProperties.put(UserKey.AUTHOR_MUTUAL_FOLLOWING_COUNT.getValue(), author.getMutualFollowCount());
            userProperties.put(UserKey.WIT_AGE.getValue(), author.getWitAge());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userProperties;
    }
}
