// Stand-in for com.linecorp.linesdk.LineAccessToken under its obfuscated name d.j.b.a_2 (LINE SDK):
// a() = the time the token runs out, in milliseconds.
package d.j.b;

public class a_2 {

    private final String tokenString;
    private final long expiresAt;

    public a_2(String tokenString, long expiresAt) {
        this.tokenString = tokenString;
        this.expiresAt = expiresAt;
    }

    /** estimated expiration time in milliseconds */
    public long a() {
        return expiresAt;
    }
}
