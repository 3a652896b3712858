/*
 * Hands each launch intent, from onCreate or onNewIntent, to the c_2 stored beforehand with
 * setPendingHandler, then finishes. pendingHandler is static, shared by every instance, and
 * cleared after one delivery, so each handler is used at most once and an intent that arrives with
 * none set is dropped. ensureApi builds api from e_2.a with the app id string resource only once
 * per instance.
 */
package io.fennotor.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import d.m.a.a.f.b_2;
import d.m.a.a.f.c_2;
import d.m.a.a.f.e_2;

import io.fennotor.R;

/**
 * Passes the incoming WeChat intent to the handler registered beforehand, then closes.
 */
public class WXEntryActivity extends Activity {
    private static c_2 pendingHandler;
    private b_2 api;

    private void ensureApi() {
        if (api == null) {
            String appId = getResources().getString(R.string.wechat_app_id);
            api = e_2.a(this, appId, true);
            api.a(appId);
        }
    }

    public static void setPendingHandler(c_2 handler) {
        pendingHandler = handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ensureApi();
        if (pendingHandler != null) {
            api.c(getIntent(), pendingHandler);
            pendingHandler = null;
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Makes getIntent() return the new intent, which the lines below hand to the handler.
        setIntent(intent);
        ensureApi();
        if (pendingHandler != null) {
            api.c(getIntent(), pendingHandler);
            pendingHandler = null;
        }
        finish();
    }
}
