package io.fennotor.data

/**
 * Kotlin form of [UrlConfig.resolveStaticUrlWithType]: a path on the static host as a full URL
 * asking for the given size.
 */
fun String?.resolveStaticUrlWithType(size: ImageSize): String =
    UrlConfig.resolveStaticUrlWithType(this, size)
