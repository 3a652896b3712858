// Stand-in for com.tencent.mm.opensdk.openapi.WXAPIFactory under its obfuscated name d.m.a.a.f.e_2
// (WeChat OpenSDK): a() = createWXAPI. WeChat is not asked: an auth request (SendAuth.Req) is
// answered at once, the way WeChat answers, by starting the app's <package>.wxapi.WXEntryActivity
// with the response: a code for the local account (signin.LocalAccount), or errCode -2 when
// fennotor.signin.cancel is set. handleIntent reads that response back for the handler.
package d.m.a.a.f;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import d.m.a.a.d.d_2;

import signin.LocalAccount;

public final class e_2 {

    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";
    private static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";
    private static final String EXTRA_STATE = "_wxapi_sendauth_resp_state";

    private e_2() {
    }

    /** createWXAPI */
    public static b_2 a(Context context, String appId, boolean checkSignature) {
        return new Api(context);
    }

    private static final class Api implements b_2 {
        private final Context context;
        private String appId;

        Api(Context context) {
            this.context = context;
        }

        @Override
        public boolean a(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean b(d.m.a.a.b.a_2 request) {
            if (!(request instanceof d.m.a.a.d.c_2)) {
                return false;
            }
            d.m.a.a.d.c_2 auth = (d.m.a.a.d.c_2) request;
            boolean cancelled = LocalAccount.cancelled();
            Intent intent = new Intent()
                    .setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                    .putExtra(EXTRA_TYPE, "sendauth")
                    .putExtra(EXTRA_ERR_CODE, cancelled ? -2 : 0)
                    .putExtra(EXTRA_ERR_STR, cancelled ? "cancelled" : "")
                    .putExtra(EXTRA_CODE, cancelled ? null : "local-code-" + appId + "-" + LocalAccount.userId())
                    .putExtra(EXTRA_STATE, auth.d_5);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean c(Intent intent, c_2 handler) {
            if (intent == null || !"sendauth".equals(intent.getStringExtra(EXTRA_TYPE))) {
                return false;
            }
            d_2 resp = new d_2();
            resp.a = intent.getIntExtra(EXTRA_ERR_CODE, -1);
            resp.b = intent.getStringExtra(EXTRA_ERR_STR);
            resp.e = intent.getStringExtra(EXTRA_CODE);
            resp.f = intent.getStringExtra(EXTRA_STATE);
            handler.b(resp);
            return true;
        }
    }
}
