// Stand-in for de.psdev.licensesdialog.LicensesDialog (obfuscated name f.a.a.b_2, Builder f.a.a.b_2.e_2); both real
// classes are closed to subclassing, so these hold the real ones and hand on to them.
package f.a.a;

import android.app.Dialog;
import android.content.Context;

import de.psdev.licensesdialog.LicensesDialog;

public class b_2 {

    private final LicensesDialog dialog;

    b_2(LicensesDialog dialog) {
        this.dialog = dialog;
    }

    /** show */
    public Dialog j() {
        return dialog.show();
    }

    /** LicensesDialog.Builder */
    public static class e_2 {

        private final LicensesDialog.Builder builder;

        public e_2(Context context) {
            builder = new LicensesDialog.Builder(context);
        }

        /** build */
        public b_2 a() {
            return new b_2(builder.build());
        }

        /** setNotices(rawResourceId) */
        public e_2 b(int rawNoticesId) {
            builder.setNotices(rawNoticesId);
            return this;
        }

        /** setThemeResourceId */
        public e_2 c(int themeResourceId) {
            builder.setThemeResourceId(themeResourceId);
            return this;
        }
    }
}
