// Stand-in: okhttp3.MultipartBody under its half-renamed name j.MultipartBody; only its nested Part is
// used (final in OkHttp, so the real part is held). Part.d is createFormData(name, filename, body).
package j;

public final class MultipartBody {

    private MultipartBody() {
    }

    public static final class Part {
        private final okhttp3.MultipartBody.Part part;

        private Part(okhttp3.MultipartBody.Part part) {
            this.part = part;
        }

        /** The real okhttp3.MultipartBody.Part this stands for. */
        public okhttp3.MultipartBody.Part unwrap() {
            return part;
        }

        /** createFormData(name, filename, body) */
        public static Part d(String name, String filename, okhttp3.RequestBody body) {
            return new Part(okhttp3.MultipartBody.Part.createFormData(name, filename, body));
        }
    }
}
