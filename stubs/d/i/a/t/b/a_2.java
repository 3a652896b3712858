// Stand-in for com.kakao.auth.authorization.accesstoken.AccessToken under its obfuscated name
// d.i.a.t.b.a_2 (Kakao SDK).
package d.i.a.t.b;

public class a_2 {

    private final String accessToken;
    private final long expiresAt;

    public a_2(String accessToken, long expiresAt) {
        this.accessToken = accessToken;
        this.expiresAt = expiresAt;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getExpiresAt() {
        return expiresAt;
    }
}
