// Stand-in for com.tencent.mm.opensdk.modelmsg.SendAuth.Req under its obfuscated name d.m.a.a.d.c_2
// (WeChat OpenSDK): c = scope, d_5 = state.
package d.m.a.a.d;

public class c_2 extends d.m.a.a.b.a_2 {
    /** scope */
    public String c;
    /** state */
    public String d_5;
}
