/*
 * A test helper that builds the data layer by hand from the generated factories, wires every part
 * to the same shared objects, and then signs in a reader with the given id so later calls carry a
 * session. The constructor's order matters: the network needs users, preferences and session,
 * sign-in needs the network, and the databases and repositories follow. Two cycles, network with
 * punishment repository and feed repository with author repository, are closed with one-element
 * arrays that lambdas read later. Each array is filled once its second object exists. search
 * builds a new SearchRepository on each call, and author uses it to find a seeded author by exact
 * name.
 */
package io.fennotor.data;

import android.content.Context;

import dagger.internal.DoubleCheck;

import io.fennotor.data.ImageSpecs.Gender;
import io.fennotor.data.ImageSpecs.LoginType;
import io.fennotor.data.author.AuthorApiFactory;
import io.fennotor.data.author.AuthorDaoFactory;
import io.fennotor.data.author.AuthorPreferencesFactory;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.author.AuthorRepositoryFactory;
import io.fennotor.data.author.InMemoryAuthorDaoFactory;
import io.fennotor.data.common.CommonDaoProvider;
import io.fennotor.data.common.CommonPreferencesProvider;
import io.fennotor.data.common.ReadStoryMetadataDaoProvider;
import io.fennotor.data.moment.MomentApiFactory;
import io.fennotor.data.moment.MomentAuthorDaoFactory;
import io.fennotor.data.moment.MomentAuthorInfoDaoFactory;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.moment.MomentRepositoryFactory;
import io.fennotor.data.search.SearchDaoFactory;
import io.fennotor.data.search.SearchHistoryDaoFactory;
import io.fennotor.data.search.SearchModuleRecentQueryDaoFactory;
import io.fennotor.data.search.SearchModuleSearchApiFactory;
import io.fennotor.data.search.SearchRecommendDaoFactory;
import io.fennotor.data.search.SearchRepository;
import io.fennotor.data.search.SearchRepositoryFactory;
import io.fennotor.data.search.SearchType;
import io.fennotor.data.story.feedstory.FeedStoryDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryInfoDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryListInfoDaoFactory;
import io.fennotor.data.story.feedstory.FeedStoryProvider;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepositoryFactory;
import io.fennotor.data.story.feedstory.FeedTagDaoFactory;
import io.fennotor.data.story.feedstory.StoryCursorCalculator;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.LoginPrefsFactory;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.PunishmentRepositoryFactory;
import io.fennotor.data.user.SnsProfile;
import io.fennotor.data.user.UserApiFactory;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.user.UserRepository2Factory;
import io.fennotor.data.user.UserRepositoryFactory;

import java.util.List;
import javax.inject.Provider;

import org.robolectric.RuntimeEnvironment;

/**
 * The data layer joined with the app's factories as the component's initialize2 joins it (one
 * instance per provider, as its DoubleCheck.provider singletons), signed in as a new reader of the server
 * replacement. Repository tests build their own repository from these parts.
 */
@SuppressWarnings("unchecked")
final class DataGraph {
    /**
     * Robolectric's application context. Preferences and databases are all built on it, so every
     * part reads the same stored data.
     */
    final Context context = RuntimeEnvironment.getApplication();
    final UserRepository users;
    final NetworkModule network;
    final CommonPreferencesProvider preferences;
    final AppDatabase appDatabase;
    final InMemoryDatabase memory;
    final FeedStoryRepository feed;
    final MomentRepository moments;
    final AuthorRepository authors;

    DataGraph(String readerId) {
        LoginPrefs loginPrefs = LoginPrefsFactory.newLoginPrefs(context);
        users = UserRepositoryFactory.newUserRepository(loginPrefs);
        SessionStore session = ConfigSourceFactory.newConfigSource(context);
        preferences = CommonPreferencesProvider.create(() -> context);
        // The retry transformer needs the punishment repository, which itself needs the network.
        // The lambda reads this slot only when a request runs, and by then the assignment below
        // has filled it.
        PunishmentRepository[] punishment = new PunishmentRepository[1];
        network = NetworkModuleFactory.newNetworkModule(() -> users, preferences,
                AuthRetryTransformerFactory.create(() -> punishment[0]), () -> session);
        punishment[0] = PunishmentRepositoryFactory.newPunishmentRepository(network, users, loginPrefs, session);
        // Signing in through the shared users and session stores the session token, so requests
        // made through this graph are authenticated.
        UserRepository2Factory.newUserRepository2(UserApiFactory.create(() -> network).get(), users, session)
                .login(profile(readerId)).blockingGet();

        // get() is called once for each database, and every DAO factory below gets a lambda that
        // returns that same instance.
        appDatabase = AppDatabaseFactory.create(() -> context).get();
        memory = InMemoryDatabaseFactory.create(() -> context).get();
        // DoubleCheck makes the feed story DAO a single instance, and the feed repository uses it
        // as its cursor calculator.
        Provider<StoryCursorCalculator> cursors = DoubleCheck.provider(FeedStoryDaoFactory.create(() -> memory));
        // The feed and author repositories need each other. The feed receives a lambda over this
        // slot, and the author assignment below fills it.
        AuthorRepository[] author = new AuthorRepository[1];
        feed = FeedStoryRepositoryFactory.newInstance(FeedStoryProvider.create(() -> network),
                DoubleCheck.provider(FeedStoryListInfoDaoFactory.create(() -> memory)), DoubleCheck.provider(FeedStoryInfoDaoFactory.create(() -> memory)),
                cursors, () -> author[0], DoubleCheck.provider(FeedTagDaoFactory.create(() -> memory)),
                CommonDaoProvider.create(() -> appDatabase), ReadStoryMetadataDaoProvider.create(() -> appDatabase));
        moments = MomentRepositoryFactory.provideMomentRepository(MomentApiFactory.create(() -> network),
                MomentAuthorDaoFactory.create(() -> memory), MomentAuthorInfoDaoFactory.create(() -> memory),
                () -> users, () -> loginPrefs);
        // The author repository is stored both in the field and in the slot the feed's lambda
        // reads, which closes the cycle. A feed call needing it before this line would see null.
        authors = author[0] = AuthorRepositoryFactory.newAuthorRepository(AuthorApiFactory.create(() -> network),
                AuthorPreferencesFactory.create(() -> context), () -> users, () -> feed, () -> moments,
                AuthorDaoFactory.create(() -> appDatabase), InMemoryAuthorDaoFactory.create(() -> memory));
    }

    /**
     * Each call builds a new repository over the shared database and network. DoubleCheck makes
     * each DAO a single instance only within that repository.
     */
    SearchRepository search() {
        return SearchRepositoryFactory.newInstance(SearchModuleSearchApiFactory.create(() -> network),
                SearchModuleRecentQueryDaoFactory.create(() -> appDatabase), DoubleCheck.provider(SearchDaoFactory.create(() -> appDatabase)),
                DoubleCheck.provider(SearchHistoryDaoFactory.create(() -> appDatabase)), DoubleCheck.provider(SearchRecommendDaoFactory.create(() -> appDatabase)));
    }

    /** The seeded author of this name, as the author search finds it. */
    io.fennotor.data.search.Author author(String name) {
        // The suggestion query can return several matching authors. The exact name comparison
        // picks the one wanted and skips others whose names merely contain the query.
        List<io.fennotor.data.search.Author> found = search().suggestByType(SearchType.AUTHOR, name).blockingGet()
                .getSuggestQueryList();
        for (io.fennotor.data.search.Author author : found) {
            if (author.getAuthorName().equals(name)) return author;
        }
        // An unknown name fails the test at once instead of returning null.
        throw new AssertionError("no seeded author " + name);
    }

    /**
     * A Google-type profile with no image and undefined gender. Its user id and name are both the
     * id, and the email is derived from it, so each id signs in as a reader of its own.
     */
    private static SnsProfile profile(String id) {
        return new SnsProfile() {
            @Override public String getImageUrl() { return ""; }
            @Override public String getUserId() { return id; }
            @Override public String getEmail() { return id + "@example.com"; }
            @Override public LoginType getSnsType() { return LoginType.GOOGLE; }
            @Override public Gender getGender() { return Gender.UNDEFINED; }
            @Override public String getName() { return id; }
        };
    }
}
