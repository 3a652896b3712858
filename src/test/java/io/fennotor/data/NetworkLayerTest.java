/*
 * Robolectric tests that rebuild the network stack by hand before each test, in the same way as
 * DataGraph, and call the local server through it. The first test checks that a call without a
 * session is refused with HTTP 401. It then checks that sign-in stores a token and that the same
 * API object succeeds afterwards. The second test checks that a server refusal reaches the caller
 * as an ApiException that carries the server's message.
 */
package io.fennotor.data;

import io.fennotor.AppDriver;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import io.fennotor.data.ImageSpecs.Gender;
import io.fennotor.data.ImageSpecs.LoginType;
import io.fennotor.data.common.CommonPreferencesProvider;
import io.fennotor.data.user.LoginInfo;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.LoginPrefsFactory;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.PunishmentRepositoryFactory;
import io.fennotor.data.user.SnsProfile;
import io.fennotor.data.user.UserApi;
import io.fennotor.data.user.UserApiFactory;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.user.UserRepository2;
import io.fennotor.data.user.UserRepository2Factory;
import io.fennotor.data.user.UserRepositoryFactory;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The network layer as the component joins it (NetworkModule, RxCallAdapterFactory, AuthInterceptor,
 * AuthRetryTransformer, PunishmentRepository) against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    @BeforeClass
    public static void startServer() {
        AppDriver.startServer();
    }

    /**
     * users, signIn and network are rebuilt in wire before each test, so no test reuses another
     * test's objects.
     */
    private UserRepository users;
    private UserRepository2 signIn;
    private NetworkModule network;

    @Before
    public void wire() {
        Context context = RuntimeEnvironment.getApplication();
        LoginPrefs loginPrefs = LoginPrefsFactory.newLoginPrefs(context);
        users = UserRepositoryFactory.newUserRepository(loginPrefs);
        SessionStore session = ConfigSourceFactory.newConfigSource(context);
        // As in DataGraph, the retry transformer reads this slot only when a request runs, after
        // the punishment repository has been assigned below.
        PunishmentRepository[] punishment = new PunishmentRepository[1];
        network = NetworkModuleFactory.newNetworkModule(() -> users, CommonPreferencesProvider.create(() -> context),
                AuthRetryTransformerFactory.create(() -> punishment[0]), () -> session);
        punishment[0] = PunishmentRepositoryFactory.newPunishmentRepository(network, users, loginPrefs, session);
        // signIn shares users and session with the network, so the token stored by login is the
        // one later requests read.
        signIn = UserRepository2Factory.newUserRepository2(UserApiFactory.create(() -> network).get(), users, session);
    }

    /**
     * Unlike DataGraph's profile, the display name is passed separately from the id.
     */
    private static SnsProfile profile(String id, String name) {
        return new SnsProfile() {
            @Override public String getImageUrl() { return ""; }
            @Override public String getUserId() { return id; }
            @Override public String getEmail() { return id + "@example.com"; }
            @Override public LoginType getSnsType() { return LoginType.GOOGLE; }
            @Override public Gender getGender() { return Gender.UNDEFINED; }
            @Override public String getName() { return name; }
        };
    }

    @Test
    public void signInStoresTheSessionThatLaterCallsCarry() {
        // The API object is built before sign-in and reused after it, which shows the session is
        // read per request rather than fixed when the API was made.
        UserApi account = UserApiFactory.create(() -> network).get();
        try {
            account.checkPunished().blockingGet();
            fail("a call without a session must be refused");
        } catch (RuntimeException e) {
            // codeOf reads the HTTP status from the unwrapped error. 401 means the request carried
            // no valid session.
            assertEquals(401, ApiException2.codeOf(e.getCause() != null ? e.getCause() : e));
        }

        LoginInfo info = signIn.login(profile("reader-1", "Reader")).blockingGet();

        assertNotNull(info);
        assertNotNull(users.getToken());
        // With the stored session, the same call succeeds and reports code 0.
        assertEquals(0, account.checkPunished().blockingGet().getCode());
    }

    @Test
    public void aRefusedRequestCarriesTheServersMessage() {
        signIn.login(profile("reader-3", "Reader Three")).blockingGet();
        try {
            // Verifying before a code was requested is refused by the server, and its message must
            // reach the caller unchanged as the ApiException's server message.
            signIn.verify("000000").blockingGet();
            fail("verifying before asking for a code must be refused");
        } catch (RuntimeException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            assertTrue(cause instanceof ApiException);
            assertEquals("Ask for a verification code first.", ((ApiException) cause).getServerMessage());
        }
    }
}
