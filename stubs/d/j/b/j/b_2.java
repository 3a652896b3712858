// Stand-in for com.linecorp.linesdk.auth.LineLoginApi under its obfuscated name d.j.b.j.b_2 (LINE
// SDK): b() = getLoginIntent, c() = getLoginResultFromIntent. The login screen is
// LocalLoginActivity, which answers at once with the local account (signin.LocalAccount).
package d.j.b.j;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import d.j.b.a_2;
import d.j.b.d_2;
import d.j.b.e_2;
import d.j.b.f_2;

public final class b_2 {

    static final String EXTRA_CHANNEL = "line_login.channel";
    static final String EXTRA_ID = "line_login.id";
    static final String EXTRA_NAME = "line_login.name";
    static final String EXTRA_PICTURE = "line_login.picture";
    static final String EXTRA_TOKEN = "line_login.token";
    static final String EXTRA_EXPIRES = "line_login.expires";

    private b_2() {
    }

    /** getLoginIntent */
    public static Intent b(Context context, String channelId) {
        return new Intent(context, LocalLoginActivity.class).putExtra(EXTRA_CHANNEL, channelId);
    }

    /** getLoginResultFromIntent: no data means the user backed out. */
    public static c_2 c(Intent data) {
        if (data == null || !data.hasExtra(EXTRA_ID)) {
            return new c_2(d_2.CANCEL, null, null, "cancelled");
        }
        a_2 token = new a_2(data.getStringExtra(EXTRA_TOKEN), data.getLongExtra(EXTRA_EXPIRES, 0L));
        return new c_2(d_2.SUCCESS,
                new f_2(data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_NAME), data.getStringExtra(EXTRA_PICTURE)),
                new e_2(token), null);
    }

    public static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences("line_login", Context.MODE_PRIVATE);
    }
}
