// Stand-in for com.linecorp.linesdk.LineApiResponse under its obfuscated name d.j.b.c_2 (LINE SDK):
// g() = isSuccess, e() = getResponseData.
package d.j.b;

public class c_2<R> {

    private final R data;
    private final d_2 code;
    private final String error;

    private c_2(R data, d_2 code, String error) {
        this.data = data;
        this.code = code;
        this.error = error;
    }

    public static <R> c_2<R> success(R data) {
        return new c_2<>(data, d_2.SUCCESS, null);
    }

    public static <R> c_2<R> error(d_2 code, String error) {
        return new c_2<>(null, code, error);
    }

    /** isSuccess */
    public boolean g() {
        return code == d_2.SUCCESS;
    }

    /** getResponseData */
    public R e() {
        // Gives null for an error response, whereas the LINE SDK's getResponseData throws
        // NoSuchElementException there.
        return data;
    }

    public d_2 getResponseCode() {
        return code;
    }

    @Override
    public String toString() {
        return "LineApiResponse{code=" + code + ", error=" + error + "}";
    }
}
