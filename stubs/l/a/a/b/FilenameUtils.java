// Stand-in for org.apache.commons.io.FilenameUtils under its half-renamed name l.a.a.b.FilenameUtils; same members as
// l.a.a.b.c_2.
package l.a.a.b;

public class FilenameUtils extends c_2 {
}
