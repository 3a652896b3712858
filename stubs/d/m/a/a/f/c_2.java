// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPIEventHandler under its obfuscated name
// d.m.a.a.f.c_2 (WeChat OpenSDK): a() = onReq, b() = onResp.
package d.m.a.a.f;

public interface c_2 {
    void a(d.m.a.a.b.a_2 request);

    void b(d.m.a.a.b.b_2 response);
}
