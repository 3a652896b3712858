package io.fennotor.people;

import io.fennotor.AppDriver;

/**
 * What the people tests share: a signed-in driver whose app has loaded the home screen's data (the
 * signed-in user's authors reach the local store the way the home tab's first load brings them).
 */
final class People {

    private People() {
    }

    /** Signs in as the user, then loads home as the home tab does when the app starts. */
    static AppDriver signedIn(String user) throws Exception {
        AppDriver driver = new AppDriver();
        driver.signIn(user);
        driver.loadHome();
        return driver;
    }

    /** Opens the page of the author with this id as the app's AuthorEndActivity.start does. */
    static android.content.Intent authorPage(AppDriver driver, String authorId) {
        return io.fennotor.presentation.authorend.AuthorEndActivityStarter.getIntent(driver.app, authorId);
    }

    /** Taps the title bar's right icon (the screen's menu), which must be shown, and lets the app work. */
    static void tapMenu(AppDriver driver) throws Exception {
        android.view.View menu = ((io.fennotor.presentation.common.widget.TitleBar) driver.find("titleBar")).getMIvRight();
        org.junit.Assert.assertTrue("the page shows its menu", menu.isShown());
        menu.performClick();
        driver.settle(1500);
    }

    /** The text of the shown view with this id name. */
    static String text(AppDriver driver, String idName) {
        return ((android.widget.TextView) driver.find(idName)).getText().toString();
    }

    /** The texts of the shown views with this id name in the top window, in screen order. */
    static java.util.List<String> texts(AppDriver driver, String idName) {
        java.util.List<String> out = new java.util.ArrayList<>();
        int id = driver.app.getResources().getIdentifier(idName, "id", driver.app.getPackageName());
        collect(driver.top().getWindow().getDecorView(), id, out);
        return out;
    }

    private static void collect(android.view.View view, int id, java.util.List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == id && view instanceof android.widget.TextView) {
            out.add(((android.widget.TextView) view).getText().toString());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }

    /** Closes every screen the driver opened, so the next screen is the only one shown. */
    static void closeAll(AppDriver driver) {
        for (org.robolectric.android.controller.ActivityController<?> c : driver.activities) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        driver.activities.clear();
    }
}
