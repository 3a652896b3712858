package io.fennotor.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import io.fennotor.R;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.login.LoginFragment;
import io.fennotor.presentation.main.MainActivity;
import io.fennotor.util.FragmentUtils;

/**
 * The launcher (and the target of the shortcuts LogoEventFragment pins). A signed-in user goes on
 * to MainActivity (which also sends them to the download migration when it is needed); a
 * signed-out user gets the login screen here.
 */
public class LaunchActivity extends BaseActivity {

    /**
     * Starts the app over from the launcher, on top of nothing (after a sign-out, for example).
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, LaunchActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /**
     * Signed in while a login token is stored, the same test UserRepository starts from.
     */
    public static boolean isSignedIn(Context context) {
        return !TextUtils.isEmpty(new LoginPrefs(context).getLoginToken().get());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            new AppPreferences(this).incrementLaunchCount();
        }
        if (isSignedIn(this)) {
            MainActivity.launch(this);
            finish();
            return;
        }
        setContentView(R.layout.activity_launch);
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.activity_launch_container,
                "loginFragment", LoginFragment::new);
    }
}
