// Stand-in for org.apache.commons.io.FilenameUtils (obfuscated name l.a.a.b.c_2); it is the real FilenameUtils, with
// the obfuscated member names handing on to it.
package l.a.a.b;

import org.apache.commons.io.FilenameUtils;

public class c_2 extends FilenameUtils {

    /** getExtension */
    public static String a(String fileName) {
        return FilenameUtils.getExtension(fileName);
    }
}
