package io.fennotor.auth;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import g.a.k_2;
import g.a.w;

import io.fennotor.data.account.AccountType;
import io.fennotor.data.user.LoginAvailability;
import io.fennotor.data.user.UserSource;
import io.fennotor.login.LoginProvider;
import io.fennotor.login.LoginResult;

/**
 * Hands out the authenticator of each kind of account. The sessions come from the shared
 * UserSource (SnsAuthManager), which keeps one provider active at a time, so asking for another
 * kind of account releases the last one.
 */
public class AuthManager {

    private final UserSource userSource;

    public AuthManager(UserSource userSource) {
        this.userSource = userSource;
    }

    public Authenticator getAuthenticator(AccountType accountType) {
        LoginAvailability session = userSource.getSession(accountType.getLoginType());
        if (!(session instanceof LoginProvider)) {
            throw new IllegalArgumentException("No sign-in service for " + accountType);
        }
        return new ProviderAuthenticator(accountType, (LoginProvider) session);
    }

    /**
     * An authenticator over one login provider: a cancelled result completes empty, a completed
     * one becomes credentials.
     */
    static class ProviderAuthenticator implements Authenticator {
        private final AccountType accountType;
        private final LoginProvider provider;

        ProviderAuthenticator(AccountType accountType, LoginProvider provider) {
            this.accountType = accountType;
            this.provider = provider;
        }

        @Override public AccountType getAccountType() {
            return accountType;
        }

        @Override public k_2<Credentials> authenticate(Fragment fragment) {
            return provider.login(fragment, accountType.getLoginType())
                    .t(result -> result.getStatus() == LoginResult.cancelledStatus
                            ? k_2.<Credentials>q()
                            : k_2.w(Credentials.from(result)));
        }

        @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
            provider.onActivityResult(requestCode, resultCode, data);
        }

        @Override public w<Boolean> logout() {
            return provider.logout();
        }
    }
}
