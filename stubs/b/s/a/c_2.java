// Stand-in: androidx.sqlite.db.SupportSQLiteOpenHelper under its obfuscated name b.s.a.c_2; it is a real
// SupportSQLiteOpenHelper. Nested: b_2 = Configuration (final in androidx.sqlite, so the real one is held;
// a(context) = builder(context)) with its a_2 = Configuration.Builder (a = build, b = callback, c = name),
// and Factory (a(configuration) = create), a real Factory: its obfuscated name c_2 cannot be nested in a
// class of the same name in Java, and the code never names it.
package b.s.a;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public interface c_2 extends SupportSQLiteOpenHelper {

    /** A real helper seen under this name. */
    static c_2 of(SupportSQLiteOpenHelper helper) {
        return helper == null ? null : Delegation.of(c_2.class, helper);
    }

    final class b_2 {
        private final SupportSQLiteOpenHelper.Configuration configuration;

        public b_2(SupportSQLiteOpenHelper.Configuration configuration) {
            this.configuration = configuration;
        }

        /** The real Configuration this stands for. */
        public SupportSQLiteOpenHelper.Configuration unwrap() {
            return configuration;
        }

        /** builder(context) */
        public static a_2 a(Context context) {
            return new a_2(SupportSQLiteOpenHelper.Configuration.builder(context));
        }

        public static final class a_2 {
            private final SupportSQLiteOpenHelper.Configuration.Builder builder;

            a_2(SupportSQLiteOpenHelper.Configuration.Builder builder) {
                this.builder = builder;
            }

            /** build() */
            public b_2 a() {
                return new b_2(builder.build());
            }

            /** callback(callback) */
            public a_2 b(SupportSQLiteOpenHelper.Callback callback) {
                builder.callback(callback);
                return this;
            }

            /** name(name): null for an in-memory database. */
            public a_2 c(String name) {
                builder.name(name);
                return this;
            }
        }
    }

    interface Factory extends SupportSQLiteOpenHelper.Factory {

        /** create(configuration) */
        b.s.a.c_2 a(b_2 configuration);

        @Override
        default SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
            return a(new b_2(configuration));
        }

        /** A real factory seen under this name. */
        static Factory of(SupportSQLiteOpenHelper.Factory factory) {
            if (factory instanceof Factory) {
                return (Factory) factory;
            }
            return configuration -> b.s.a.c_2.of(factory.create(configuration.unwrap()));
        }
    }
}
