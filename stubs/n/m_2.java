// Stand-in: retrofit2.Response under its obfuscated name n.m_2 (final in Retrofit, so the real one is
// held): b = code(), e = message().
package n;

public final class m_2<T> {

    private final retrofit2.Response<T> response;

    public m_2(retrofit2.Response<T> response) {
        this.response = response;
    }

    /** The real retrofit2.Response this stands for. */
    public retrofit2.Response<T> unwrap() {
        return response;
    }

    /** code() */
    public int b() {
        return response.code();
    }

    /** message() */
    public String e() {
        return response.message();
    }

    @Override
    public String toString() {
        return response.toString();
    }
}
