// Stand-in for com.tencent.mm.opensdk.modelbase.BaseResp under its obfuscated name d.m.a.a.b.b_2
// (WeChat OpenSDK): a = errCode (0 ok, -2 cancelled), b = errStr.
package d.m.a.a.b;

public abstract class b_2 {
    /** errCode */
    public int a;
    /** errStr */
    public String b;
}
