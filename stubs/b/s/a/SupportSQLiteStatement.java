// Stand-in: androidx.sqlite.db.SupportSQLiteStatement under its half-renamed name
// b.s.a.SupportSQLiteStatement; it is a real SupportSQLiteStatement.
package b.s.a;

public interface SupportSQLiteStatement extends androidx.sqlite.db.SupportSQLiteStatement {
}
