// Stand-in for com.linecorp.linesdk.LineApiResponseCode under the name d.j.b.d_2 (LINE SDK): the
// outcome of a LINE call or login.
package d.j.b;

public enum d_2 {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR
}
