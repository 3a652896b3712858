package io.fennotor.presentation.banner;

import io.fennotor.extension.aac.LiveDataSource;

/**
 * What the banner popup needs from the screen that owns the banners (the main tab): the banner to
 * show, and word that the user closed it (for the day when {@code perDay}, so it stays hidden).
 */
public interface BannerCallback {

    /** The banner to show ({@link io.fennotor.data.common.Banner}). */
    @SuppressWarnings("rawtypes")
    LiveDataSource getBannerData();

    void onBannerClosed(boolean perDay);
}
