package io.fennotor.viewer;

import io.fennotor.AppDriver;
import io.fennotor.data.author.AuthorPreferences;

/** Signs a seeded reader in and selects the account's first author, as the home screen's load leaves it. */
final class Reader {
    private Reader() {
    }

    static AppDriver signIn(String user) throws Exception {
        AppDriver driver = new AppDriver();
        long userSeq = driver.signIn(user);
        new AuthorPreferences(driver.app).getSelectedAuthorSeq().set(server.ApiServer.firstAuthor(userSeq));
        return driver;
    }
}
