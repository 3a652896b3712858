// Stand-in: androidx.sqlite.db.SupportSQLiteDatabase under its obfuscated name b.s.a.b_2; it is a real
// SupportSQLiteDatabase (of() shows a real database under this name, every call handed on to it).
package b.s.a;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface b_2 extends SupportSQLiteDatabase {

    /** A real database seen under this name. */
    static b_2 of(SupportSQLiteDatabase database) {
        return database == null ? null : Delegation.of(b_2.class, database);
    }

    /** The real database behind this name. */
    static SupportSQLiteDatabase unwrap(SupportSQLiteDatabase database) {
        return Delegation.unwrap(database);
    }
}
