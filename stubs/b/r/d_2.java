// Stand-in: androidx.room.InvalidationTracker under its obfuscated name b.r.d_2; it is a real one.
package b.r;

import androidx.room.InvalidationTracker;

public class d_2 extends InvalidationTracker {

    public d_2(androidx.room.RoomDatabase database, String... tableNames) {
        super(database, tableNames);
    }
}
