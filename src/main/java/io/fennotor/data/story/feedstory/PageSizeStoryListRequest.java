/*
 * Request body holding only a page size, posted by StoryService.fetchReadListByPageSize.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
class PageSizeStoryListRequest {
    long pageSize;

    public PageSizeStoryListRequest(long pageSize) {
        this.pageSize = pageSize;
    }
}
