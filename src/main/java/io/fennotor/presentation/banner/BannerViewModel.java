package io.fennotor.presentation.banner;

import androidx.annotation.Nullable;

import io.fennotor.data.common.Banner;
import io.fennotor.extension.aac.LiveDataSource;

/**
 * The banner popup's side of its owner's {@link BannerCallback}: the banner to show and the
 * close actions.
 */
public class BannerViewModel {

    private final BannerCallback callback;

    public BannerViewModel(@Nullable BannerCallback callback) {
        this.callback = callback;
    }

    /** The banner stream of the owner, or null when the popup has no owner. */
    @SuppressWarnings("unchecked")
    @Nullable
    public LiveDataSource<Banner> getBanner() {
        return callback == null ? null : (LiveDataSource<Banner>) callback.getBannerData();
    }

    /** Closed for now; the banner may come back (on the next start). */
    public void close() {
        if (callback != null) {
            callback.onBannerClosed(false);
        }
    }

    /** Closed with "don't show again today". */
    public void hideForToday() {
        if (callback != null) {
            callback.onBannerClosed(true);
        }
    }
}
