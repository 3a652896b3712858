// Stand-in for org.apache.commons.io.FileUtils (obfuscated name l.a.a.b.b_2); it is the real FileUtils, with the
// obfuscated member names handing on to it.
package l.a.a.b;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

public class b_2 extends FileUtils {

    /** moveFile */
    public static void k(File srcFile, File destFile) throws IOException {
        FileUtils.moveFile(srcFile, destFile);
    }
}
