/*
 * Summarizes a Home model into user properties. Follower, following and mutual-follow counts are
 * summed over every author in the home's author list, and user_status is derived from the status
 * string. Exceptions from put are caught and printed, so a partial object may come back.
 */
package io.fennotor.analytics.payload;

import io.fennotor.data.author.Author;
import io.fennotor.data.common.Home;

import org.json.JSONException;
import org.json.JSONObject;

public class HomePayload implements EventPayload {
    private Home home;

    public HomePayload(Home home) {
        this.home = home;
    }

    @Override
    public JSONObject toJson() {

        JSONObject homeProperties = new JSONObject();

        int totalFollowerCount = 0;
        int totalFollowingCount = 0;
        int totalMutualFollowingCount = 0;

        // The sums are ints, and an empty author list yields 0 for all three totals. For example,
        // two authors with 10 and 5 followers give total_follower_count 15.
        for(Author author : home.getAuthorList()) {
            totalFollowerCount += author.getFollowerCount();
            totalFollowingCount += author.getFollowingCount();
            totalMutualFollowingCount += author.getMutualFollowCount();
        }

        try {
            homeProperties.put(UserKey.TOTAL_FOLLOWER_COUNT.getValue(), totalFollowerCount);
            homeProperties.put(UserKey.TOTAL_FOLLOWING_COUNT.getValue(), totalFollowingCount);
            homeProperties.put(UserKey.TOTAL_MUTUAL_FOLLOW_COUNT.getValue(), totalMutualFollowingCount);
            // The prefix match ignores case: "WARNING" becomes "warn" and "Normal_user" becomes
            // "normal". Any other string leaves user_status unset.
            if (home.getUserStatusString().toLowerCase().startsWith("warn"))
                homeProperties.put(UserKey.USER_STATUS.getValue(), "warn");
            else if (home.getUserStatusString().toLowerCase().startsWith("normal")) {
                homeProperties.put(UserKey.USER_STATUS.getValue(), "normal");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return homeProperties;
    }
}
