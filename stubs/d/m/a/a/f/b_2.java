// Stand-in for com.tencent.mm.opensdk.openapi.IWXAPI under its obfuscated name d.m.a.a.f.b_2
// (WeChat OpenSDK): a() = registerApp, b() = sendReq, c() = handleIntent.
package d.m.a.a.f;

import android.content.Intent;

public interface b_2 {
    boolean a(String appId);

    boolean b(d.m.a.a.b.a_2 request);

    boolean c(Intent intent, c_2 handler);
}
