/*
 * Supplies the search API and the search DAOs from the network module and the app database; the
 * generated factories call these static methods and reject null returns.
 */
package io.fennotor.data.search;

import io.fennotor.data.AppDatabase;
import io.fennotor.data.NetworkModule;
import io.fennotor.data.search.author.SearchEntityDao;

public class SearchModule {

    static SearchApi provideSearchApi(NetworkModule module) {
        return module.createService(SearchApi.class);
    }

    static RecentQueryDao provideRecentQueryDao(AppDatabase database) {
        return database.recentQueryDao();
    }

    /**
     * The author, story and tag caches share the SearchEntityDao type, so only the method called
     * tells them apart.
     */
    static SearchEntityDao provideAuthorCache(AppDatabase database) {
        return database.authorEntityDao();
    }

    static SearchEntityDao provideStoryCache(AppDatabase database) {
        return database.storyEntityDao();
    }

    static SearchEntityDao provideTagCache(AppDatabase database) {
        return database.tagEntityDao();
    }
}
