// Stand-in: okio.Okio under its half-renamed name k.Okio; hands on to the real okio.Okio.
package k;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public final class Okio {

    private Okio() {
    }

    /** source(file) */
    public static Source g(File file) throws FileNotFoundException {
        final okio.Source source = okio.Okio.source(file);
        return new Source() {
            @Override
            public long B(c_2 sink, long byteCount) throws IOException {
                return source.read(sink.unwrap(), byteCount);
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        };
    }
}
