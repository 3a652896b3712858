// Stand-in: androidx.room.RoomOpenHelper under its obfuscated name b.r.h_2; it is a real RoomOpenHelper.
// The nested a_2 stands for RoomOpenHelper.Delegate: a = createAllTables, b = dropAllTables, c = onCreate,
// d = onOpen, e = validateMigration (throws when a table does not match), each given the database under
// its b.s.a.b_2 stand-in name.
package b.r;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class h_2 extends RoomOpenHelper {

    public h_2(b.r.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        super(configuration.unwrap(), delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {

        public a_2(int version) {
            super(version);
        }

        /** createAllTables(db) */
        protected abstract void a(b.s.a.b_2 database);

        /** dropAllTables(db) */
        protected abstract void b(b.s.a.b_2 database);

        /** onCreate(db) */
        protected abstract void c(b.s.a.b_2 database);

        /** onOpen(db) */
        protected abstract void d(b.s.a.b_2 database);

        /** validateMigration(db) */
        protected abstract void e(b.s.a.b_2 database);

        @Override
        public final void createAllTables(SupportSQLiteDatabase database) {
            a(b.s.a.b_2.of(database));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase database) {
            b(b.s.a.b_2.of(database));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase database) {
            c(b.s.a.b_2.of(database));
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase database) {
            d(b.s.a.b_2.of(database));
        }

        @Override
        protected final void validateMigration(SupportSQLiteDatabase database) {
            e(b.s.a.b_2.of(database));
        }
    }
}
