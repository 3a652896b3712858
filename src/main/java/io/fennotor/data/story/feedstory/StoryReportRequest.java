/*
 * Request body for StoryService.reportStory, naming a story, a report type code and a free-text
 * reason.
 */
package io.fennotor.data.story.feedstory;

import androidx.annotation.Keep;

@Keep
class StoryReportRequest {
    private long storyId;
    private int reportType;
    private String reason;

    public StoryReportRequest(long storyId, int reportType, String reason) {
        this.storyId = storyId;
        this.reportType = reportType;
        this.reason = reason;
    }
}
