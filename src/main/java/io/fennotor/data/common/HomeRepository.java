package io.fennotor.data.common;

import g.a.p;
import g.a.w;

import java.util.List;

/**
 * The start-up and home calls under the names the feed and main screens use. AppRepository is
 * the implementation, so the component hands out the AppRepository wherever a HomeRepository is
 * asked for.
 */
public interface HomeRepository {

    w<Home> loadHome();

    w<Ready> loadReady();

    p<List<Banner>> observeBanners();

    p<Ready.Update> observeUpdate();

    void addHiddenId(long id);

    default w<Home> fetchHome() {
        return loadHome();
    }

    default w<Ready> fetchReady() {
        return loadReady();
    }

    /**
     * Hides the banner from the main tab; AppRepository keeps the id with the other hidden ones.
     */
    default void hideBannerForDay(long bannerSeq) {
        addHiddenId(bannerSeq);
    }
}
