// Stand-in: androidx.room.DatabaseConfiguration under its obfuscated name b.r.a_2 (the real one is held):
// a = sqliteOpenHelperFactory (as the b.s.a.c_2.Factory stand-in), b = context, c = name.
package b.r;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

import b.s.a.c_2;

public final class a_2 {

    /** sqliteOpenHelperFactory */
    public final c_2.Factory a;

    /** context */
    public final Context b;

    /** name: null for an in-memory database. */
    public final String c;

    private final DatabaseConfiguration configuration;

    public a_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = c_2.Factory.of(configuration.sqliteOpenHelperFactory);
        this.b = configuration.context;
        this.c = configuration.name;
    }

    /** The real DatabaseConfiguration this stands for. */
    public DatabaseConfiguration unwrap() {
        return configuration;
    }
}
