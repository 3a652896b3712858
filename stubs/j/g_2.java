// Stand-in: okhttp3.CertificatePinner under its obfuscated name j.g_2 (final in OkHttp, so the real one is
// held); the nested a_2 stands for CertificatePinner.Builder (a = add, b = build).
package j;

public final class g_2 {

    private final okhttp3.CertificatePinner pinner;

    g_2(okhttp3.CertificatePinner pinner) {
        this.pinner = pinner;
    }

    /** The real okhttp3.CertificatePinner this stands for. */
    public okhttp3.CertificatePinner unwrap() {
        return pinner;
    }

    public static final class a_2 {
        private final okhttp3.CertificatePinner.Builder builder = new okhttp3.CertificatePinner.Builder();

        /** add(pattern, pins) */
        public a_2 a(String pattern, String... pins) {
            builder.add(pattern, pins);
            return this;
        }

        /** build() */
        public g_2 b() {
            return new g_2(builder.build());
        }
    }
}
