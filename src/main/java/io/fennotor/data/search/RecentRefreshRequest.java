/*
 * Carries three id lists, tags and stories as longs and authors as strings, stored by reference
 * from the constructor with no accessors.
 */
package io.fennotor.data.search;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RecentRefreshRequest {
    private List<Long> tagIdList;
    private List<String> authorIdList;
    private List<Long> storyIdList;
    public RecentRefreshRequest(List<Long> tagIdList, List<String> authorIdList, List<Long> storyIdList) {
        this.tagIdList = tagIdList;
        this.authorIdList = authorIdList;
        this.storyIdList = storyIdList;
    }
}
