// Stand-in: androidx.room.util.TableInfo under its obfuscated name b.r.m.b_2 (final in Room, so the real one
// is held; equality and text are the real TableInfo's). a(db, table) = read. Nested, with the names the
// decompiled code keeps: a_2 = Column, b_3 = ForeignKey, d_2 = Index.
package b.r.m;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class b_2 {

    private final TableInfo info;

    public b_2(String name, Map<String, a_2> columns, Set<b_3> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, a_2> column : columns.entrySet()) {
            realColumns.put(column.getKey(), column.getValue().column);
        }
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b_3 foreignKey : foreignKeys) {
            realForeignKeys.add(foreignKey.foreignKey);
        }
        Set<TableInfo.Index> realIndices = null;
        if (indices != null) {
            realIndices = new HashSet<>();
            for (d_2 index : indices) {
                realIndices.add(index.index);
            }
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    private b_2(TableInfo info) {
        this.info = info;
    }

    /** read(database, tableName): the table as the database has it. */
    public static b_2 a(SupportSQLiteDatabase database, String tableName) {
        return new b_2(TableInfo.read(b.s.a.b_2.unwrap(database), tableName));
    }

    /** The real TableInfo this stands for. */
    public TableInfo unwrap() {
        return info;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only to another b_2 holding an equal TableInfo, so, unlike the real TableInfo, a
        // b_2 never equals a TableInfo itself; the nested a_2, b_3 and d_2 likewise equal only
        // their own kind, never a real Column, ForeignKey or Index.
        return other instanceof b_2 && info.equals(((b_2) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /** TableInfo.Column(name, type, notNull, primaryKeyPosition): 0 when not part of the key. */
    public static final class a_2 {
        final TableInfo.Column column;

        @SuppressWarnings("deprecation")
        public a_2(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof a_2 && column.equals(((a_2) other).column);
        }

        @Override
        public int hashCode() {
            return column.hashCode();
        }

        @Override
        public String toString() {
            return column.toString();
        }
    }

    /** TableInfo.ForeignKey */
    public static final class b_3 {
        final TableInfo.ForeignKey foreignKey;

        public b_3(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_3 && foreignKey.equals(((b_3) other).foreignKey);
        }

        @Override
        public int hashCode() {
            return foreignKey.hashCode();
        }

        @Override
        public String toString() {
            return foreignKey.toString();
        }
    }

    /** TableInfo.Index(name, unique, columns), every column in ascending order. */
    public static final class d_2 {
        final TableInfo.Index index;

        @SuppressWarnings("deprecation")
        public d_2(String name, boolean unique, List<String> columns) {
            this.index = new TableInfo.Index(name, unique, columns);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof d_2 && index.equals(((d_2) other).index);
        }

        @Override
        public int hashCode() {
            return index.hashCode();
        }

        @Override
        public String toString() {
            return index.toString();
        }
    }
}
