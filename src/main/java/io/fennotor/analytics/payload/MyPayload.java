/*
 * Builds My-screen properties: follower and following counts summed across every author in the My
 * model, the day streak, and whether the user's own moment exists. Unlike HomePayload, it does not
 * sum mutual follow counts. JSONException is caught and printed, so a partial object can be
 * returned.
 */
package io.fennotor.analytics.payload;

import io.fennotor.data.author.Author;
import io.fennotor.data.common.My;
import io.fennotor.data.moment.MomentStatus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <pre>
 *     Amplitude event properties를 구성하기 위해 My 모델을 변환시키는 객체.
 * </pre>
 *
 * @see My
 */
public class MyPayload implements EventPayload {

    private My my;

    public MyPayload(My my) {
        this.my = my;
    }

    @Override
    public JSONObject toJson() {
        JSONObject myProperties = new JSONObject();

        int totalFollowerCount = 0;
        int totalFollowingCount = 0;

        for(Author author : my.getAuthorList()) {
            totalFollowerCount += author.getFollowerCount();
            totalFollowingCount += author.getFollowingCount();
        }

        // Every status other than MomentStatus.NONE collapses to "exist", so INCOMPLETE and
        // COMPLETE both report "exist". Only NONE reports "none".
        String snappedMyMomentStatus = my.getAuthorMomentViewStatus() != MomentStatus.NONE.getId() ? "exist" : "none";

        try {
            myProperties.put(UserKey.TOTAL_FOLLOWER_COUNT.getValue(), totalFollowerCount);
            myProperties.put(UserKey.TOTAL_FOLLOWING_COUNT.getValue(), totalFollowingCount);
            myProperties.put(UserKey.DAY_STREAK.getValue(), my.getStreakDay());
            myProperties.put(UserKey.SNAPPED_MY_MOMENT_STATUS.getValue(), snappedMyMomentStatus);
        } catch (JSONException e) {

            e.printStackTrace();
        }
        return myProperties;
    }
}
