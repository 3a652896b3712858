package io.fennotor.presentation.verify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.util.FragmentUtils;

/**
 * Phone verification on a screen of its own (PhoneVerifyFragment in full-screen mode, which
 * closes this activity when the user closes it or the number is verified).
 */
public class PhoneVerifyActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneVerifyActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentUtils.addFragment(getSupportFragmentManager(), android.R.id.content, "phoneVerifyFragment",
                () -> PhoneVerifyFragment.Companion.newInstance(true));
    }
}
