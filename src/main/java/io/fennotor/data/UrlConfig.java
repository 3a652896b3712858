/*
 * Holds base URLs, each of which can be replaced through a system property, and resolves relative
 * static paths against staticBaseUrl. Unlike the other three, staticBaseUrl is mutable and follows
 * the stored static URL preference once observeStaticUrl is called.
 */
package io.fennotor.data;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import io.fennotor.data.common.CommonPreferences;
import io.fennotor.data.ImageSize;

public class UrlConfig {
    public static final String apiBaseUrl = Uri.parse(System.getProperty("fennotor.apiBaseUrl", "https://api.service.example")).toString();
    public static final String webBaseUrl = Uri.parse(System.getProperty("fennotor.webBaseUrl", "https://vendor.example")).toString();
    public static final String udBaseUrl = Uri.parse(System.getProperty("fennotor.udBaseUrl", "https://ud.service.example")).toString();

    public static String staticBaseUrl = Uri.parse(System.getProperty("fennotor.staticBaseUrl", "http://static.service.example")).toString();

    public static String resolveStaticUrl(String relativeUrl) {
        return resolveStaticUrlWithType(relativeUrl, ImageSize.NONE);
    }

    public static String resolveStaticUrlWithType(String relativeUrl, ImageSize size) {
        // Null or empty input gives "", not the base URL.
        if(TextUtils.isEmpty(relativeUrl)) {
            return "";
        }

        // 로컬 파일인 경우
        if(URLUtil.isFileUrl(relativeUrl)) {
            return relativeUrl;
        }

        // 절대 경로인 경우
        if(URLUtil.isNetworkUrl(relativeUrl)) {
            return relativeUrl;
        }

        // Base and path are joined as they are, so exactly one of them must supply the separating
        // slash.
        StringBuilder sb = new StringBuilder();
        sb.append(staticBaseUrl);
        sb.append(relativeUrl);

        // 사이즈 타입이 지정된 경우에만
        if(size != ImageSize.NONE) {
            sb.append("?type=").append(size.getType());
        }

        return sb.toString();
    }

    @SuppressLint("CheckResult")
    public static void observeStaticUrl(CommonPreferences pref) {
        // Each emitted domain replaces staticBaseUrl and affects only URLs resolved afterwards.
        // The subscription handle is dropped.
        pref.getStaticUrlPreference().b()
                .F0(domain -> staticBaseUrl = domain);
    }
}
