// Stand-in for org.apache.commons.lang3.StringUtils under its half-renamed name l.a.a.c.StringUtils; same members as
// l.a.a.c.g_2 (real names are inherited from the real StringUtils).
package l.a.a.c;

public class StringUtils extends g_2 {
}
