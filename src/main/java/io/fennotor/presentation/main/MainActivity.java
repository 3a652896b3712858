package io.fennotor.presentation.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.NotificationManagerCompat;

import io.fennotor.R;
import io.fennotor.analytics.amplitude.HolicAmplitude;
import io.fennotor.analytics.payload.UserKey;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.migration.MigrationActivity;
import io.fennotor.presentation.LaunchActivity;
import io.fennotor.presentation.common.base.BaseActivity;
import io.fennotor.presentation.maintab.MainTabFragment;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.util.FragmentUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The main screen of a signed-in user: it hosts MainTabFragment (the five tabs). It sends the user
 * to the download migration when the migrator asks for it, closes on sign-out (the screen that
 * signs out, settings or account deletion, starts LaunchActivity; a sign-out while the main screen
 * is in front, as when the server refuses the login token, starts it here), and shows a push that
 * arrives while the app is open.
 */
public class MainActivity extends BaseActivity {

    ErrorHandler3 errorHandler;
    MainPresenter presenter;
    HolicAmplitude amplitude;

    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Brings the main screen to the front, reusing the one that is open.
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected by super.onCreate (DaggerAppCompatActivity).
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        FragmentUtils.addFragment(getSupportFragmentManager(), R.id.activity_main_container,
                "mainTabFragment", MainTabFragment::newInstance);

        presenter.getErrors().observe(this, e -> errorHandler.handle(e));
        presenter.getPushData().observe(this, data -> {
            if (data != null) {
                PushDialogFragment.create(data).show(getSupportFragmentManager(), "pushDialog");
            }
        });
        disposables.add(presenter.observeNeedMigration()
                .filter(need -> need)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(need -> startActivity(new Intent(this, MigrationActivity.class)), errorHandler::handle));
        disposables.add(presenter.observeSignedIn()
                .filter(signedIn -> !signedIn)
                .take(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signedOut -> {
                    if (isInFront()) {
                        LaunchActivity.start(this);
                    }
                    finish();
                }, errorHandler::handle));

        amplitude.setUserProperty(UserKey.DEVICE_NOTIFICATION_DISABLED,
                !NotificationManagerCompat.from(this).areNotificationsEnabled());
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
