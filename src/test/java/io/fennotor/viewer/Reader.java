package io.fennotor.viewer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import io.fennotor.AppDriver;
import io.fennotor.data.author.AuthorPreferences;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.android.controller.ActivityController;

/**
 * Signs a seeded reader in and loads the home data as the home screen does on start (it saves the
 * reader's authors, which the viewers act as), without opening the main screen.
 */
final class Reader {
    private Reader() {
    }

    private static final List<AppDriver> drivers = new ArrayList<>();

    static AppDriver signIn(String user) throws Exception {
        AppDriver driver = new AppDriver();
        drivers.add(driver);
        long userSeq = driver.signIn(user);
        new AuthorPreferences(driver.app).getSelectedAuthorSeq().set(server.ApiServer.firstAuthor(userSeq));
        driver.loadHome();
        return driver;
    }

    /** Closes the screens the test opened, so their timers don't reach the next test. */
    static void close() {
        for (AppDriver driver : drivers) {
            for (ActivityController<? extends Activity> controller : driver.activities) {
                if (!controller.get().isDestroyed()) controller.pause().stop().destroy();
            }
        }
        drivers.clear();
    }

    /** A context whose started activities the driver opens, for the app's own start(context, ...) methods. */
    static Context context(AppDriver driver) {
        return new ContextWrapper(driver.app) {
            @Override
            public void startActivity(Intent intent) {
                try {
                    driver.open(intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
        };
    }
}
