package io.fennotor.data.web;

import io.fennotor.data.UrlConfig;

/**
 * The pages of the web host (UrlConfig.webBaseUrl) the app opens or shares.
 */
public class WebRepo {

    static final String STORY_LINK_BASE_URL = System.getProperty("fennotor.storyLinkBaseUrl", "https://novel.example");

    public String storyUrl(long storyId) {
        return UrlConfig.webBaseUrl + "/story/" + storyId;
    }

    /**
     * The public link of a story, on the story link host that DeepLinkParser turns back into
     * the story.
     */
    public String shareUrl(long storyId) {
        return STORY_LINK_BASE_URL + "/story/" + storyId;
    }

    public String profileUrl(long authorSeq) {
        return UrlConfig.webBaseUrl + "/profile/" + authorSeq;
    }

    public String exportUrl(long storyId) {
        return UrlConfig.webBaseUrl + "/export/" + storyId;
    }

    public String termsUrl() {
        return UrlConfig.webBaseUrl + "/terms";
    }

    public String agreementUrl() {
        return UrlConfig.webBaseUrl + "/agreement";
    }

    public String signupUrl() {
        return UrlConfig.webBaseUrl + "/signup";
    }
}
