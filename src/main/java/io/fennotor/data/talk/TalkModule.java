/*
 * Static providers for the talk package: the Retrofit TalkApi is built by NetworkModule's
 * createService, and both DAOs are taken from the AppDatabase.
 */
package io.fennotor.data.talk;

import io.fennotor.data.AppDatabase;
import io.fennotor.data.NetworkModule;

public class TalkModule {
    static TalkApi provideTalkApi(NetworkModule api) {
        return api.createService(TalkApi.class);
    }

    static ActorDao provideActorDao(AppDatabase database) {
        return database.actorDao();
    }

    static TalkDao provideTalkDao(AppDatabase database) {
        return database.talkDao();
    }
}
