package io.fennotor.data.web;

import io.fennotor.data.stat.ExportSettings;

/**
 * WebRepository plus the links the share, export and settings screens build.
 */
public class ApiService extends WebRepository {

    public String getShareUrl(long storyId) {
        return webRepo.shareUrl(storyId);
    }

    public String shareUrl(long storyId) {
        return getShareUrl(storyId);
    }

    public String shareUrlFor(long storyId) {
        return getShareUrl(storyId);
    }

    /**
     * The address shared for a story: its public link.
     */
    public String getStoryInfo(long storyId) {
        return getShareUrl(storyId);
    }

    public String buildStoryUrl(long storyId) {
        return getStoryUrl(storyId);
    }

    /**
     * The web profile of the author authorSeq, opened from the story storyId.
     */
    public String getProfileUrl(long storyId, long authorSeq) {
        return webRepo.profileUrl(authorSeq) + "?storyId=" + storyId;
    }

    /**
     * The page the exporter renders, laid out as settings asks.
     */
    public String buildUrl(long storyId, ExportSettings settings) {
        String url = webRepo.exportUrl(storyId);
        if (settings == null) {
            return url;
        }
        return url + "?theme=" + (settings.getTheme() == null ? "" : settings.getTheme())
                + "&showAuthor=" + settings.isShowAuthor();
    }

    /**
     * The privacy policy page the settings open (SettingsViewModel reads it under this name).
     */
    public String getUserName() {
        return webRepo.agreementUrl();
    }

    /**
     * The terms of use page the settings open (SettingsViewModel reads it under this name).
     */
    public String getAppVersion() {
        return webRepo.termsUrl();
    }
}
