package io.fennotor.presentation.webview;

/**
 * Web content could not be loaded (e.g. "youtube" when the YouTube page did not load).
 */
public class WebViewLoadException extends RuntimeException {

    public WebViewLoadException(String message) {
        super(message);
    }
}
