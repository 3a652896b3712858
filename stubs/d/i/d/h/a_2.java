// Stand-in for com.kakao.util.exception.KakaoException under its obfuscated name d.i.d.h.a_2
// (Kakao SDK): b() = isCancelledOperation.
package d.i.d.h;

public class a_2 extends RuntimeException {

    private final boolean cancelled;

    public a_2(boolean cancelled, String message) {
        super(message);
        this.cancelled = cancelled;
    }

    /** isCancelledOperation */
    public boolean b() {
        return cancelled;
    }
}
