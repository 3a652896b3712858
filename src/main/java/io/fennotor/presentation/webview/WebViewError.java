package io.fennotor.presentation.webview;

/**
 * A page of a web view failed to load: the WebView error code, its description and the URL.
 */
public class WebViewError extends RuntimeException {

    private final int errorCode;
    private final String description;
    private final String failingUrl;

    public WebViewError(int errorCode, String description, String failingUrl) {
        super("Web page error " + errorCode + " (" + description + ") at " + failingUrl);
        this.errorCode = errorCode;
        this.description = description;
        this.failingUrl = failingUrl;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getDescription() {
        return description;
    }

    public String getFailingUrl() {
        return failingUrl;
    }
}
