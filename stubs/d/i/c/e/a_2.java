// Stand-in for com.kakao.usermgmt.response.MeV2Response under its obfuscated name d.i.c.e.a_2
// (Kakao SDK): l() = getId, m() = getNickname, n() = getProfileImagePath.
package d.i.c.e;

public class a_2 {

    private final long id;
    private final String nickname;
    private final String profileImagePath;

    public a_2(long id, String nickname, String profileImagePath) {
        this.id = id;
        this.nickname = nickname;
        this.profileImagePath = profileImagePath;
    }

    /** getId */
    public long l() {
        return id;
    }

    /** getNickname */
    public String m() {
        return nickname;
    }

    /** getProfileImagePath */
    public String n() {
        return profileImagePath;
    }
}
