/*
 * Sorts an incoming Uri into app-scheme links, story pages on the fiction and novel web hosts, or
 * other web and market links, and picks a handler for it. getTarget and getCategory then answer
 * through that handler. parse fills every field the getters read, so it must run before getTarget
 * or getCategory; otherwise those calls dereference a null handler. A static helper rewrites link
 * text matched by Linkify into app-scheme links.
 */
package io.fennotor.deeplink;

import android.net.Uri;
import android.text.TextUtils;
import android.text.util.Linkify;

import io.fennotor.presentation.ChatScreen;
import io.fennotor.util.CollectionUtils;

import java.util.List;
import java.util.Set;

/**
 * {@link Uri} 종류에 따라 딥링크를 처리할 {@link DeepLinkHandler}를 정하고
 * 처리 여부와 외부 링크 여부를 보관한다.
 */
public class DeepLinkParser {

    /**
     * One parser shared by all callers. Each parse call on it replaces the state that every other
     * holder of instance reads.
     */
    public static final DeepLinkParser instance = new DeepLinkParser();

    private DeepLinkHandler handler;
    private boolean handled = false;
    private int screen = -1;
    private boolean external = false;
    private String url;

    // 앱 웹 주소의 링크는 앱 스킴 딥링크로 바꾸고, 나머지는 스킴만 소문자로 맞춘다.
    public static Linkify.TransformFilter createLinkTransformFilter(final ChatScreen screen) {
        return (matcher, url) -> {
            final Uri linkUri = Uri.parse(url);
            if (TextUtils.equals(linkUri.getHost(), Uri.parse("https://novel.example").getHost())) {
                final List<String> pathSegments = linkUri.getPathSegments();
                final Uri.Builder builder = new Uri.Builder().scheme("witapp");
                for (int i = 0; i < pathSegments.size(); i++) {
                    if (i == 0) {
                        builder.authority(pathSegments.get(i));
                    } else {
                        builder.appendPath(pathSegments.get(i));
                    }
                }
                // Each distinct name is copied once with its first value, so ?a=1&a=2 becomes a=1.
                final Set<String> queryParameterNames = linkUri.getQueryParameterNames();
                for (String name : queryParameterNames) {
                    builder.appendQueryParameter(name, linkUri.getQueryParameter(name));
                }
                // These are added after the copied parameters, so a link that already carried init
                // or screen ends up with both values.
                builder.appendQueryParameter("init", "false");
                builder.appendQueryParameter("screen", String.valueOf(screen.getCode()));
                return builder.build().toString();
            } else {
                if (TextUtils.isEmpty(linkUri.getScheme())) {
                    // The matched text is prefixed with the http scheme.
                    return "http://" + url;
                } else {
                    String scheme = linkUri.getScheme();
                    if (scheme != null) {
                        scheme = scheme.toLowerCase();
                    }
                    return scheme + ":" + linkUri.getEncodedSchemeSpecificPart();
                }
            }
        };
    }

    /**
     * Matches the scheme text exactly, so HTTP written in capitals is not counted as web.
     */
    private boolean isWebOrMarketUri(Uri uri) {
        return TextUtils.equals(uri.getScheme(), "http")
                || TextUtils.equals(uri.getScheme(), "https")
                || TextUtils.equals(uri.getScheme(), "market");
    }

    /**
     * True only for http or https on the listed hosts with exactly two path segments, the first
     * being story. /story/42 matches; /story/42/comment and /story do not.
     */
    private boolean isStoryUri(Uri uri) {
        if ((TextUtils.equals(uri.getScheme(), "http") || TextUtils.equals(uri.getScheme(), "https"))
                && (TextUtils.equals(uri.getHost(), "fiction.example")
                || TextUtils.equals(uri.getHost(), "www.fiction.example")
                || TextUtils.equals(uri.getHost(), "novel.example")
                || TextUtils.equals(uri.getHost(), "www.novel.example")
                || TextUtils.equals(uri.getHost(), "dev-novel.example"))) {
            final List<String> pathSegments = uri.getPathSegments();
            if (CollectionUtils.isNotEmpty(pathSegments)
                    && pathSegments.size() == 2
                    && TextUtils.equals(pathSegments.get(0), "story")) {
                return true;
            }
        }
        return false;
    }

    private boolean isAppSchemeUri(Uri uri) {
        return TextUtils.equals(uri.getScheme(), "witapp");
    }

    public int getScreen() {
        return screen;
    }

    public String getUrl() {
        return url;
    }

    public DeepLinkParser() {
    }

    public DeepLinkParser(Uri uri) {
        parse(uri);
    }

    public boolean isHandled() {
        return handled;
    }

    public boolean isExternal() {
        return external;
    }

    /**
     * External and screen are reset first, so earlier values do not carry over when an instance is
     * parsed again.
     */
    public void parse(Uri uri) {
        this.external = false;
        this.screen = -1;
        // url is assigned only for a non-null uri. A null uri falls through to the empty handler
        // with handled set to false.
        if (uri != null) {
            this.url = uri.toString();
            // The order of checks matters: story pages are also http or https, so testing
            // isWebOrMarketUri first would hand them to ExternalUriLinkResolver.
            if (isAppSchemeUri(uri)) {
                this.handler = new UriDeepLinkHandler(uri);
                // Handled, with external left false; the two web branches below set both flags to
                // true.
                this.handled = true;
                return;
            } else if (isStoryUri(uri)) {
                this.handler = new StoryPathLinkResolver(uri);
                this.handled = true;
                this.external = true;
                return;
            } else if (isWebOrMarketUri(uri)) {
                this.handler = new ExternalUriLinkResolver(uri);
                this.handled = true;
                this.external = true;
                return;
            } else {
                // Only unmatched URIs read screen; a non-numeric value is ignored.
                final String paramScreen = uri.getQueryParameter("screen");
                if (paramScreen != null) {
                    try {
                        // ?screen=3 gives 3, and ?screen=abc gives -1.
                        this.screen = Integer.parseInt(paramScreen);
                    } catch (NumberFormatException e) {
                        this.screen = -1;
                    }
                }
            }
        }
        // Reached for a null uri and for unmatched URIs, so isHandled returns false and the
        // getters answer from EmptyLinkResolver.
        this.handler = new EmptyLinkResolver();
        this.handled = false;
    }

    public DeepLinkAction getTarget() {
        return this.handler.getTarget();
    }

    public DeepLinkSource getCategory() {
        return handler.getCategory();
    }
}
