/*
 * Holds the static factories that the providers in this package call. One builds CommonApi through
 * NetworkModule.createService, and the other three return a DAO or store taken directly from
 * AppDatabase, with no extra work or checks.
 */
package io.fennotor.data.common;

import io.fennotor.data.AppDatabase;
import io.fennotor.data.NetworkModule;
import io.fennotor.data.noti.NoticeInfoStore;

public class CommonModule {

    static CommonApi provideCommonApi(NetworkModule network) {
        return network.createService(CommonApi.class);
    }

    static LikedStoryDao provideCommonDao(AppDatabase db) {
        return db.likedStoryDao();
    }

    static NoticeInfoStore provideNotiDao(AppDatabase db) {
        return db.noticeInfoStore();
    }

    static ReadStoryDao provideReadStoryMetadataDao(AppDatabase db) {
        return db.readStoryDao();
    }

}
