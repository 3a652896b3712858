// Stand-in: okio.Source under its half-renamed name k.Source; B is read(sink, byteCount).
package k;

import java.io.Closeable;
import java.io.IOException;

public interface Source extends Closeable {

    /** read(sink, byteCount): the number of bytes read, or -1 at the end. */
    long B(c_2 sink, long byteCount) throws IOException;
}
