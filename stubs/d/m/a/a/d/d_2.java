// Stand-in for com.tencent.mm.opensdk.modelmsg.SendAuth.Resp under its obfuscated name
// d.m.a.a.d.d_2 (WeChat OpenSDK): e = code (to exchange for an access token), f = state.
package d.m.a.a.d;

public class d_2 extends d.m.a.a.b.b_2 {
    /** code */
    public String e;
    /** state */
    public String f;
}
