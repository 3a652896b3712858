// Stand-in for com.linecorp.linesdk.auth.LineLoginResult under its obfuscated name d.j.b.j.c_2
// (LINE SDK): d() = getResponseCode, c() = getLineProfile, b() = getLineCredential, a() =
// getErrorData.
package d.j.b.j;

import d.j.b.d_2;
import d.j.b.e_2;
import d.j.b.f_2;

public class c_2 {

    private final d_2 code;
    private final f_2 profile;
    private final e_2 credential;
    private final String error;

    c_2(d_2 code, f_2 profile, e_2 credential, String error) {
        this.code = code;
        this.profile = profile;
        this.credential = credential;
        this.error = error;
    }

    /** getErrorData */
    public Object a() {
        return error;
    }

    /** getLineCredential */
    public e_2 b() {
        return credential;
    }

    /** getLineProfile */
    public f_2 c() {
        return profile;
    }

    /** getResponseCode */
    public d_2 d() {
        return code;
    }
}
