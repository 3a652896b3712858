// Stand-in: androidx.sqlite.db.SupportSQLiteStatement under its obfuscated name b.s.a.f_2; it is a real
// SupportSQLiteStatement (and its half-renamed stand-in). of() shows a real statement under both names.
package b.s.a;

public interface f_2 extends SupportSQLiteStatement {

    /** A real statement seen under this name. */
    static f_2 of(androidx.sqlite.db.SupportSQLiteStatement statement) {
        return statement == null ? null : Delegation.of(f_2.class, statement);
    }

    /** The real statement behind this name. */
    static androidx.sqlite.db.SupportSQLiteStatement unwrap(androidx.sqlite.db.SupportSQLiteStatement statement) {
        return Delegation.unwrap(statement);
    }
}
