// Stand-in for com.linecorp.linesdk.LineCredential under the name d.j.b.e_2 (LINE SDK):
// a() = getAccessToken.
package d.j.b;

public class e_2 {

    private final a_2 accessToken;

    public e_2(a_2 accessToken) {
        this.accessToken = accessToken;
    }

    /** getAccessToken */
    public a_2 a() {
        return accessToken;
    }
}
