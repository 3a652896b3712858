// Stand-in for com.kakao.network.ErrorResult under its obfuscated name d.i.b.c_2 (Kakao SDK):
// c() = getErrorMessage.
package d.i.b;

public class c_2 {

    private final int errorCode;
    private final String errorMessage;

    public c_2(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    /** getErrorMessage */
    public String c() {
        return errorMessage;
    }

    @Override
    public String toString() {
        return "ErrorResult{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
