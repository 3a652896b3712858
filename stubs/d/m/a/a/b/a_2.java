// Stand-in for com.tencent.mm.opensdk.modelbase.BaseReq under its obfuscated name d.m.a.a.b.a_2
// (WeChat OpenSDK).
package d.m.a.a.b;

public abstract class a_2 {
    /** transaction */
    public String a;
}
