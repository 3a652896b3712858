package io.fennotor.data;

import android.content.Context;

import androidx.room.Room;

/**
 * Builds the two Room databases. AppDatabase is a file that outlives the process; InMemoryDatabase
 * holds the lists cached for the current run only. The repositories call their DAOs directly,
 * so both allow queries on the calling thread.
 */
public class DataModule {

    static final String APP_DATABASE_NAME = "fennotor.db";

    public static AppDatabase provideAppDatabase(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, APP_DATABASE_NAME)
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build();
    }

    public static InMemoryDatabase provideInMemoryDatabase(Context context) {
        return Room.inMemoryDatabaseBuilder(context.getApplicationContext(), InMemoryDatabase.class)
                .allowMainThreadQueries()
                .build();
    }
}
