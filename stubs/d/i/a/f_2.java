// Stand-in for com.kakao.auth.AuthType under its obfuscated name d.i.a.f_2 (Kakao SDK).
package d.i.a;

public enum f_2 {
    KAKAO_TALK,
    KAKAO_ACCOUNT
}
