// Stand-in for com.linecorp.linesdk.api.LineApiClientBuilder under its obfuscated name d.j.b.i.b_2
// (LINE SDK): a() = build. The client reads the token the stand-in login saved
// ("line_login" preferences); verifying fails once the token has run out.
package d.j.b.i;

import android.content.Context;
import android.content.SharedPreferences;

import d.j.b.c_2;
import d.j.b.d_2;

public class b_2 {

    private final Context context;
    private final String channelId;

    public b_2(Context context, String channelId) {
        this.context = context.getApplicationContext();
        this.channelId = channelId;
    }

    /** build */
    public a_2 a() {
        SharedPreferences prefs = d.j.b.j.b_2.prefs(context);
        return new a_2() {
            @Override
            public c_2<?> a() {
                prefs.edit().clear().commit();
                return c_2.success(Boolean.TRUE);
            }

            @Override
            public c_2<d.j.b.a_2> b() {
                String token = prefs.getString("accessToken", null);
                if (token == null) {
                    return c_2.error(d_2.AUTHENTICATION_AGENT_ERROR, "No access token for channel " + channelId);
                }
                return c_2.success(new d.j.b.a_2(token, prefs.getLong("expiresAt", 0L)));
            }

            @Override
            public c_2<?> c() {
                c_2<d.j.b.a_2> current = b();
                if (current.g() && current.e().a() > System.currentTimeMillis()) {
                    return c_2.success(current.e());
                }
                return c_2.error(d_2.AUTHENTICATION_AGENT_ERROR, "The access token is not valid");
            }
        };
    }
}
