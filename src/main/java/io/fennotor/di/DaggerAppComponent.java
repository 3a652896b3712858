/*
 * Assembles an object graph for AppComponent out of javax.inject.Provider fields, in two groups.
 * The first group is filled by initialize: one provider per numbered subcomponent, each of which
 * builds a new builder object on every get(). None of these providers reads another, so their
 * order does not matter. The second group is filled by initializeOtherVersionSingletons. It chains
 * user, session, punishment, error-handling and auth-retry factories, and each later step reads
 * provider fields that earlier steps assign. DoubleCheck makes each of those produce one instance
 * on first use and return it afterwards.
 */
package io.fennotor.di;

import android.content.Context;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import io.fennotor.login.SnsAuthManager;
import io.fennotor.login.SnsAuthManagerMembersInjector;
import io.fennotor.data.AuthRetryTransformer;
import io.fennotor.data.AuthRetryTransformerFactory;
import io.fennotor.data.NetworkModule;
import io.fennotor.data.NetworkModuleFactory;
import io.fennotor.data.SessionStore;
import io.fennotor.data.admin.AdminPreferences;
import io.fennotor.data.admin.AdminPreferencesFactory;
import io.fennotor.data.admin.AdminSettings;
import io.fennotor.data.admin.AdminSettingsFactory;
import io.fennotor.data.author.AuthorDao;
import io.fennotor.data.author.OtherAuthorDao;
import io.fennotor.data.common.CommonPreferences;
import io.fennotor.data.common.CommonPreferencesProvider;
import io.fennotor.data.common.LikedStoryDao;
import io.fennotor.data.moment.MomentApi;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.settings.SettingsRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.LoginPrefsFactory;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.PunishmentRepositoryFactory;
import io.fennotor.data.user.UserRepo;
import io.fennotor.data.user.UserRepoFactory;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.user.UserRepositoryFactory;
import io.fennotor.data.user.UserRepositoryProviderFactory;
import io.fennotor.data.user.UserSource;
import io.fennotor.error.ErrorHandler;
import io.fennotor.error.ErrorHandler2;
import io.fennotor.error.ErrorHandler2Factory;
import io.fennotor.error.ErrorHandlerDependencyFactory;
import io.fennotor.error.ErrorHandlerFactory;
import io.fennotor.presentation.AppStateManager;
import io.fennotor.presentation.AppStateManagerFactory;
import io.fennotor.presentation.preview.PreviewScreen;
import io.fennotor.presentation.talk.TalkViewModelFactory;
import io.fennotor.store.ItemStore;
import io.fennotor.store.SessionStoreFactory;
import io.fennotor.store.UserSourceFactory;

import javax.inject.Provider;

/**
 * Implements AppComponent by keeping one Provider per binding. The subcomponent builder providers
 * below are plain factories with no caching. The providers assigned in
 * initializeOtherVersionSingletons are memoized with DoubleCheck, so their single instances belong
 * to this component object and last as long as it does.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * These fields stay null until initialize assigns them. Calling get() through one of them
     * before that throws NullPointerException, because the field itself is still null. Declaration
     * order has no effect at runtime; what matters is that a field is assigned before anything
     * reads it.
     */
    private Provider<InjectorSubcomponent30.Builder> injectorSubcomponent30BuilderProvider;
    private Provider<InjectorSubcomponent31.Builder> injectorSubcomponent31BuilderProvider;
    private Provider<InjectorSubcomponent32.Builder> injectorSubcomponent32BuilderProvider;
    private Provider<InjectorSubcomponent33.Builder> injectorSubcomponent33BuilderProvider;
    private Provider<InjectorSubcomponent34.Builder> injectorSubcomponent34BuilderProvider;
    private Provider<InjectorSubcomponent35.Builder> injectorSubcomponent35BuilderProvider;
    private Provider<InjectorSubcomponent36.Builder> injectorSubcomponent36BuilderProvider;
    private Provider<InjectorSubcomponent37.Builder> injectorSubcomponent37BuilderProvider;
    private Provider<InjectorSubcomponent38.Builder> injectorSubcomponent38BuilderProvider;
    private Provider<InjectorSubcomponent39.Builder> injectorSubcomponent39BuilderProvider;
    private Provider<InjectorSubcomponent40.Builder> injectorSubcomponent40BuilderProvider;
    private Provider<InjectorSubcomponent41.Builder> injectorSubcomponent41BuilderProvider;
    private Provider<InjectorSubcomponent42.Builder> injectorSubcomponent42BuilderProvider;
    private Provider<InjectorSubcomponent43.Builder> injectorSubcomponent43BuilderProvider;
    private Provider<InjectorSubcomponent44.Builder> injectorSubcomponent44BuilderProvider;
    private Provider<InjectorSubcomponent45.Builder> injectorSubcomponent45BuilderProvider;
    private Provider<InjectorSubcomponent46.Builder> injectorSubcomponent46BuilderProvider;
    private Provider<InjectorSubcomponent47.Builder> injectorSubcomponent47BuilderProvider;
    private Provider<InjectorSubcomponent48.Builder> injectorSubcomponent48BuilderProvider;
    private Provider<InjectorSubcomponent49.Builder> injectorSubcomponent49BuilderProvider;
    private Provider<InjectorSubcomponent50.Builder> injectorSubcomponent50BuilderProvider;
    private Provider<InjectorSubcomponent51.Builder> injectorSubcomponent51BuilderProvider;
    private Provider<InjectorSubcomponent52.Builder> injectorSubcomponent52BuilderProvider;
    /**
     * In the declarations, the 01 to 29 fields are mixed in with the 53 and higher fields.
     * initialize still assigns them in plain numeric order. That causes no trouble, because no
     * builder provider reads any other field.
     */
    private Provider<InjectorSubcomponent01.Builder> injectorSubcomponent01BuilderProvider;
    private Provider<InjectorSubcomponent53.Builder> injectorSubcomponent53BuilderProvider;
    private Provider<InjectorSubcomponent02.Builder> injectorSubcomponent02BuilderProvider;
    private Provider<InjectorSubcomponent54.Builder> injectorSubcomponent54BuilderProvider;
    private Provider<InjectorSubcomponent03.Builder> injectorSubcomponent03BuilderProvider;
    private Provider<InjectorSubcomponent55.Builder> injectorSubcomponent55BuilderProvider;
    private Provider<InjectorSubcomponent04.Builder> injectorSubcomponent04BuilderProvider;
    private Provider<InjectorSubcomponent56.Builder> injectorSubcomponent56BuilderProvider;
    private Provider<InjectorSubcomponent05.Builder> injectorSubcomponent05BuilderProvider;
    private Provider<InjectorSubcomponent57.Builder> injectorSubcomponent57BuilderProvider;
    private Provider<InjectorSubcomponent06.Builder> injectorSubcomponent06BuilderProvider;
    private Provider<InjectorSubcomponent58.Builder> injectorSubcomponent58BuilderProvider;
    private Provider<InjectorSubcomponent07.Builder> injectorSubcomponent07BuilderProvider;
    private Provider<InjectorSubcomponent59.Builder> injectorSubcomponent59BuilderProvider;
    private Provider<InjectorSubcomponent08.Builder> injectorSubcomponent08BuilderProvider;
    private Provider<InjectorSubcomponent60.Builder> injectorSubcomponent60BuilderProvider;
    private Provider<InjectorSubcomponent09.Builder> injectorSubcomponent09BuilderProvider;
    private Provider<InjectorSubcomponent61.Builder> injectorSubcomponent61BuilderProvider;
    private Provider<InjectorSubcomponent10.Builder> injectorSubcomponent10BuilderProvider;
    private Provider<InjectorSubcomponent62.Builder> injectorSubcomponent62BuilderProvider;
    private Provider<InjectorSubcomponent80.Builder> injectorSubcomponent80BuilderProvider;
    private Provider<InjectorSubcomponent11.Builder> injectorSubcomponent11BuilderProvider;
    private Provider<InjectorSubcomponent63.Builder> injectorSubcomponent63BuilderProvider;
    private Provider<InjectorSubcomponent12.Builder> injectorSubcomponent12BuilderProvider;
    private Provider<InjectorSubcomponent64.Builder> injectorSubcomponent64BuilderProvider;
    private Provider<MomentRepository> momentRepositoryProvider;
    private Provider<InjectorSubcomponent13.Builder> injectorSubcomponent13BuilderProvider;
    private Provider<InjectorSubcomponent65.Builder> injectorSubcomponent65BuilderProvider;
    private Provider<InjectorSubcomponent14.Builder> injectorSubcomponent14BuilderProvider;
    private Provider<InjectorSubcomponent66.Builder> injectorSubcomponent66BuilderProvider;
    private Provider<InjectorSubcomponent15.Builder> injectorSubcomponent15BuilderProvider;
    private Provider<InjectorSubcomponent67.Builder> injectorSubcomponent67BuilderProvider;
    private Provider<InjectorSubcomponent16.Builder> injectorSubcomponent16BuilderProvider;
    private Provider<InjectorSubcomponent68.Builder> injectorSubcomponent68BuilderProvider;
    private Provider<InjectorSubcomponent17.Builder> injectorSubcomponent17BuilderProvider;
    private Provider<InjectorSubcomponent18.Builder> injectorSubcomponent18BuilderProvider;
    private Provider<InjectorSubcomponent19.Builder> injectorSubcomponent19BuilderProvider;
    private Provider<InjectorSubcomponent20.Builder> injectorSubcomponent20BuilderProvider;
    private Provider<InjectorSubcomponent21.Builder> injectorSubcomponent21BuilderProvider;
    private Provider<InjectorSubcomponent22.Builder> injectorSubcomponent22BuilderProvider;
    private Provider<InjectorSubcomponent23.Builder> injectorSubcomponent23BuilderProvider;
    private Provider<InjectorSubcomponent24.Builder> injectorSubcomponent24BuilderProvider;
    private Provider<InjectorSubcomponent25.Builder> injectorSubcomponent25BuilderProvider;
    private Provider<InjectorSubcomponent26.Builder> injectorSubcomponent26BuilderProvider;
    private Provider<InjectorSubcomponent27.Builder> injectorSubcomponent27BuilderProvider;
    private Provider<InjectorSubcomponent28.Builder> injectorSubcomponent28BuilderProvider;
    private Provider<InjectorSubcomponent29.Builder> injectorSubcomponent29BuilderProvider;
    private Provider<InjectorSubcomponent69.Builder> injectorSubcomponent69BuilderProvider;
    private Provider<InjectorSubcomponent70.Builder> injectorSubcomponent70BuilderProvider;
    private Provider<InjectorSubcomponent71.Builder> injectorSubcomponent71BuilderProvider;
    private Provider<InjectorSubcomponent72.Builder> injectorSubcomponent72BuilderProvider;
    private Provider<InjectorSubcomponent73.Builder> injectorSubcomponent73BuilderProvider;
    private Provider<InjectorSubcomponent74.Builder> injectorSubcomponent74BuilderProvider;
    private Provider<InjectorSubcomponent75.Builder> injectorSubcomponent75BuilderProvider;
    private Provider<InjectorSubcomponent76.Builder> injectorSubcomponent76BuilderProvider;
    private Provider<InjectorSubcomponent77.Builder> injectorSubcomponent77BuilderProvider;
    private Provider<InjectorSubcomponent78.Builder> injectorSubcomponent78BuilderProvider;
    private Provider<InjectorSubcomponent79.Builder> injectorSubcomponent79BuilderProvider;

    // Subcomponent builder providers first, then the app-wide singletons.
    private void initialize(Builder builder) {
        // This is an anonymous Provider, not a stored builder, so each get() builds a new
        // InjectorSubcomponent01Builder. Two callers that ask for a builder therefore never share
        // one half-configured object. Because the anonymous class is created inside an instance
        // method, it keeps a reference to this component.
        injectorSubcomponent01BuilderProvider = new Provider<InjectorSubcomponent01.Builder>() {
            @Override
            public InjectorSubcomponent01.Builder get() {
                // Nothing is cached here, unlike the DoubleCheck-wrapped providers further down:
                // three get() calls produce three separate builder objects.
                return new InjectorSubcomponent01Builder();
            }
        };
        // This has the same shape as the provider above. The type argument, the field and the
        // constructed class must stay in step: the object built has to be assignable to
        // InjectorSubcomponent02.Builder, or the assignment will not compile.
        injectorSubcomponent02BuilderProvider = new Provider<InjectorSubcomponent02.Builder>() {
            @Override
            public InjectorSubcomponent02.Builder get() {
                return new InjectorSubcomponent02Builder();
            }
        };
        injectorSubcomponent03BuilderProvider = new Provider<InjectorSubcomponent03.Builder>() {
            @Override
            public InjectorSubcomponent03.Builder get() {
                return new InjectorSubcomponent03Builder();
            }
        };
        injectorSubcomponent04BuilderProvider = new Provider<InjectorSubcomponent04.Builder>() {
            @Override
            public InjectorSubcomponent04.Builder get() {
                return new InjectorSubcomponent04Builder();
            }
        };
        injectorSubcomponent05BuilderProvider = new Provider<InjectorSubcomponent05.Builder>() {
            @Override
            public InjectorSubcomponent05.Builder get() {
                return new InjectorSubcomponent05Builder();
            }
        };
        injectorSubcomponent06BuilderProvider = new Provider<InjectorSubcomponent06.Builder>() {
            @Override
            public InjectorSubcomponent06.Builder get() {
                return new InjectorSubcomponent06Builder();
            }
        };
        injectorSubcomponent07BuilderProvider = new Provider<InjectorSubcomponent07.Builder>() {
            @Override
            public InjectorSubcomponent07.Builder get() {
                return new InjectorSubcomponent07Builder();
            }
        };
        injectorSubcomponent08BuilderProvider = new Provider<InjectorSubcomponent08.Builder>() {
            @Override
            public InjectorSubcomponent08.Builder get() {
                return new InjectorSubcomponent08Builder();
            }
        };
        injectorSubcomponent09BuilderProvider = new Provider<InjectorSubcomponent09.Builder>() {
            @Override
            public InjectorSubcomponent09.Builder get() {
                return new InjectorSubcomponent09Builder();
            }
        };
        // Each get() in this method only constructs an object and takes no input from other
        // fields. That is why these providers can be assigned in any order, unlike the chain in
        // initializeOtherVersionSingletons.
        injectorSubcomponent10BuilderProvider = new Provider<InjectorSubcomponent10.Builder>() {
            @Override
            public InjectorSubcomponent10.Builder get() {
                return new InjectorSubcomponent10Builder();
            }
        };
        injectorSubcomponent11BuilderProvider = new Provider<InjectorSubcomponent11.Builder>() {
            @Override
            public InjectorSubcomponent11.Builder get() {
                return new InjectorSubcomponent11Builder();
            }
        };
        injectorSubcomponent12BuilderProvider = new Provider<InjectorSubcomponent12.Builder>() {
            @Override
            public InjectorSubcomponent12.Builder get() {
                return new InjectorSubcomponent12Builder();
            }
        };
        injectorSubcomponent13BuilderProvider = new Provider<InjectorSubcomponent13.Builder>() {
            @Override
            public InjectorSubcomponent13.Builder get() {
                return new InjectorSubcomponent13Builder();
            }
        };
        injectorSubcomponent14BuilderProvider = new Provider<InjectorSubcomponent14.Builder>() {
            @Override
            public InjectorSubcomponent14.Builder get() {
                return new InjectorSubcomponent14Builder();
            }
        };
        injectorSubcomponent15BuilderProvider = new Provider<InjectorSubcomponent15.Builder>() {
            @Override
            public InjectorSubcomponent15.Builder get() {
                return new InjectorSubcomponent15Builder();
            }
        };
        injectorSubcomponent16BuilderProvider = new Provider<InjectorSubcomponent16.Builder>() {
            @Override
            public InjectorSubcomponent16.Builder get() {
                return new InjectorSubcomponent16Builder();
            }
        };
        injectorSubcomponent17BuilderProvider = new Provider<InjectorSubcomponent17.Builder>() {
            @Override
            public InjectorSubcomponent17.Builder get() {
                return new InjectorSubcomponent17Builder();
            }
        };
        injectorSubcomponent18BuilderProvider = new Provider<InjectorSubcomponent18.Builder>() {
            @Override
            public InjectorSubcomponent18.Builder get() {
                return new InjectorSubcomponent18Builder();
            }
        };
        injectorSubcomponent19BuilderProvider = new Provider<InjectorSubcomponent19.Builder>() {
            @Override
            public InjectorSubcomponent19.Builder get() {
                return new InjectorSubcomponent19Builder();
            }
        };
        injectorSubcomponent20BuilderProvider = new Provider<InjectorSubcomponent20.Builder>() {
            @Override
            public InjectorSubcomponent20.Builder get() {
                return new InjectorSubcomponent20Builder();
            }
        };
        injectorSubcomponent21BuilderProvider = new Provider<InjectorSubcomponent21.Builder>() {
            @Override
            public InjectorSubcomponent21.Builder get() {
                return new InjectorSubcomponent21Builder();
            }
        };
        injectorSubcomponent22BuilderProvider = new Provider<InjectorSubcomponent22.Builder>() {
            @Override
            public InjectorSubcomponent22.Builder get() {
                return new InjectorSubcomponent22Builder();
            }
        };
        injectorSubcomponent23BuilderProvider = new Provider<InjectorSubcomponent23.Builder>() {
            @Override
            public InjectorSubcomponent23.Builder get() {
                return new InjectorSubcomponent23Builder();
            }
        };
        injectorSubcomponent24BuilderProvider = new Provider<InjectorSubcomponent24.Builder>() {
            @Override
            public InjectorSubcomponent24.Builder get() {
                return new InjectorSubcomponent24Builder();
            }
        };
        injectorSubcomponent25BuilderProvider = new Provider<InjectorSubcomponent25.Builder>() {
            @Override
            public InjectorSubcomponent25.Builder get() {
                return new InjectorSubcomponent25Builder();
            }
        };
        injectorSubcomponent26BuilderProvider = new Provider<InjectorSubcomponent26.Builder>() {
            @Override
            public InjectorSubcomponent26.Builder get() {
                return new InjectorSubcomponent26Builder();
            }
        };
        injectorSubcomponent27BuilderProvider = new Provider<InjectorSubcomponent27.Builder>() {
            @Override
            public InjectorSubcomponent27.Builder get() {
                return new InjectorSubcomponent27Builder();
            }
        };
        injectorSubcomponent28BuilderProvider = new Provider<InjectorSubcomponent28.Builder>() {
            @Override
            public InjectorSubcomponent28.Builder get() {
                return new InjectorSubcomponent28Builder();
            }
        };
        injectorSubcomponent29BuilderProvider = new Provider<InjectorSubcomponent29.Builder>() {
            @Override
            public InjectorSubcomponent29.Builder get() {
                return new InjectorSubcomponent29Builder();
            }
        };
        // The field declarations start at 30, but the assignments run from 01 upward. Moving this
        // block elsewhere in the method would change nothing, because it touches only its own
        // field.
        injectorSubcomponent30BuilderProvider = new Provider<InjectorSubcomponent30.Builder>() {
            @Override
            public InjectorSubcomponent30.Builder get() {
                return new InjectorSubcomponent30Builder();
            }
        };
        injectorSubcomponent31BuilderProvider = new Provider<InjectorSubcomponent31.Builder>() {
            @Override
            public InjectorSubcomponent31.Builder get() {
                return new InjectorSubcomponent31Builder();
            }
        };
        injectorSubcomponent32BuilderProvider = new Provider<InjectorSubcomponent32.Builder>() {
            @Override
            public InjectorSubcomponent32.Builder get() {
                return new InjectorSubcomponent32Builder();
            }
        };
        injectorSubcomponent33BuilderProvider = new Provider<InjectorSubcomponent33.Builder>() {
            @Override
            public InjectorSubcomponent33.Builder get() {
                return new InjectorSubcomponent33Builder();
            }
        };
        injectorSubcomponent34BuilderProvider = new Provider<InjectorSubcomponent34.Builder>() {
            @Override
            public InjectorSubcomponent34.Builder get() {
                return new InjectorSubcomponent34Builder();
            }
        };
        injectorSubcomponent35BuilderProvider = new Provider<InjectorSubcomponent35.Builder>() {
            @Override
            public InjectorSubcomponent35.Builder get() {
                return new InjectorSubcomponent35Builder();
            }
        };
        injectorSubcomponent36BuilderProvider = new Provider<InjectorSubcomponent36.Builder>() {
            @Override
            public InjectorSubcomponent36.Builder get() {
                return new InjectorSubcomponent36Builder();
            }
        };
        injectorSubcomponent37BuilderProvider = new Provider<InjectorSubcomponent37.Builder>() {
            @Override
            public InjectorSubcomponent37.Builder get() {
                return new InjectorSubcomponent37Builder();
            }
        };
        injectorSubcomponent38BuilderProvider = new Provider<InjectorSubcomponent38.Builder>() {
            @Override
            public InjectorSubcomponent38.Builder get() {
                return new InjectorSubcomponent38Builder();
            }
        };
        injectorSubcomponent39BuilderProvider = new Provider<InjectorSubcomponent39.Builder>() {
            @Override
            public InjectorSubcomponent39.Builder get() {
                return new InjectorSubcomponent39Builder();
            }
        };
        injectorSubcomponent40BuilderProvider = new Provider<InjectorSubcomponent40.Builder>() {
            @Override
            public InjectorSubcomponent40.Builder get() {
                return new InjectorSubcomponent40Builder();
            }
        };
        injectorSubcomponent41BuilderProvider = new Provider<InjectorSubcomponent41.Builder>() {
            @Override
            public InjectorSubcomponent41.Builder get() {
                return new InjectorSubcomponent41Builder();
            }
        };
        injectorSubcomponent42BuilderProvider = new Provider<InjectorSubcomponent42.Builder>() {
            @Override
            public InjectorSubcomponent42.Builder get() {
                return new InjectorSubcomponent42Builder();
            }
        };
        injectorSubcomponent43BuilderProvider = new Provider<InjectorSubcomponent43.Builder>() {
            @Override
            public InjectorSubcomponent43.Builder get() {
                return new InjectorSubcomponent43Builder();
            }
        };
        injectorSubcomponent44BuilderProvider = new Provider<InjectorSubcomponent44.Builder>() {
            @Override
            public InjectorSubcomponent44.Builder get() {
                return new InjectorSubcomponent44Builder();
            }
        };
        injectorSubcomponent45BuilderProvider = new Provider<InjectorSubcomponent45.Builder>() {
            @Override
            public InjectorSubcomponent45.Builder get() {
                return new InjectorSubcomponent45Builder();
            }
        };
        injectorSubcomponent46BuilderProvider = new Provider<InjectorSubcomponent46.Builder>() {
            @Override
            public InjectorSubcomponent46.Builder get() {
                return new InjectorSubcomponent46Builder();
            }
        };
        injectorSubcomponent47BuilderProvider = new Provider<InjectorSubcomponent47.Builder>() {
            @Override
            public InjectorSubcomponent47.Builder get() {
                return new InjectorSubcomponent47Builder();
            }
        };
        injectorSubcomponent48BuilderProvider = new Provider<InjectorSubcomponent48.Builder>() {
            @Override
            public InjectorSubcomponent48.Builder get() {
                return new InjectorSubcomponent48Builder();
            }
        };
        injectorSubcomponent49BuilderProvider = new Provider<InjectorSubcomponent49.Builder>() {
            @Override
            public InjectorSubcomponent49.Builder get() {
                return new InjectorSubcomponent49Builder();
            }
        };
        injectorSubcomponent50BuilderProvider = new Provider<InjectorSubcomponent50.Builder>() {
            @Override
            public InjectorSubcomponent50.Builder get() {
                return new InjectorSubcomponent50Builder();
            }
        };
        injectorSubcomponent51BuilderProvider = new Provider<InjectorSubcomponent51.Builder>() {
            @Override
            public InjectorSubcomponent51.Builder get() {
                return new InjectorSubcomponent51Builder();
            }
        };
        injectorSubcomponent52BuilderProvider = new Provider<InjectorSubcomponent52.Builder>() {
            @Override
            public InjectorSubcomponent52.Builder get() {
                return new InjectorSubcomponent52Builder();
            }
        };
        injectorSubcomponent53BuilderProvider = new Provider<InjectorSubcomponent53.Builder>() {
            @Override
            public InjectorSubcomponent53.Builder get() {
                return new InjectorSubcomponent53Builder();
            }
        };
        injectorSubcomponent54BuilderProvider = new Provider<InjectorSubcomponent54.Builder>() {
            @Override
            public InjectorSubcomponent54.Builder get() {
                return new InjectorSubcomponent54Builder();
            }
        };
        injectorSubcomponent55BuilderProvider = new Provider<InjectorSubcomponent55.Builder>() {
            @Override
            public InjectorSubcomponent55.Builder get() {
                return new InjectorSubcomponent55Builder();
            }
        };
        injectorSubcomponent56BuilderProvider = new Provider<InjectorSubcomponent56.Builder>() {
            @Override
            public InjectorSubcomponent56.Builder get() {
                return new InjectorSubcomponent56Builder();
            }
        };
        injectorSubcomponent57BuilderProvider = new Provider<InjectorSubcomponent57.Builder>() {
            @Override
            public InjectorSubcomponent57.Builder get() {
                return new InjectorSubcomponent57Builder();
            }
        };
        injectorSubcomponent58BuilderProvider = new Provider<InjectorSubcomponent58.Builder>() {
            @Override
            public InjectorSubcomponent58.Builder get() {
                return new InjectorSubcomponent58Builder();
            }
        };
        injectorSubcomponent59BuilderProvider = new Provider<InjectorSubcomponent59.Builder>() {
            @Override
            public InjectorSubcomponent59.Builder get() {
                return new InjectorSubcomponent59Builder();
            }
        };
        injectorSubcomponent60BuilderProvider = new Provider<InjectorSubcomponent60.Builder>() {
            @Override
            public InjectorSubcomponent60.Builder get() {
                return new InjectorSubcomponent60Builder();
            }
        };
        injectorSubcomponent61BuilderProvider = new Provider<InjectorSubcomponent61.Builder>() {
            @Override
            public InjectorSubcomponent61.Builder get() {
                return new InjectorSubcomponent61Builder();
            }
        };
        injectorSubcomponent62BuilderProvider = new Provider<InjectorSubcomponent62.Builder>() {
            @Override
            public InjectorSubcomponent62.Builder get() {
                return new InjectorSubcomponent62Builder();
            }
        };
        injectorSubcomponent63BuilderProvider = new Provider<InjectorSubcomponent63.Builder>() {
            @Override
            public InjectorSubcomponent63.Builder get() {
                return new InjectorSubcomponent63Builder();
            }
        };
        injectorSubcomponent64BuilderProvider = new Provider<InjectorSubcomponent64.Builder>() {
            @Override
            public InjectorSubcomponent64.Builder get() {
                return new InjectorSubcomponent64Builder();
            }
        };
        injectorSubcomponent65BuilderProvider = new Provider<InjectorSubcomponent65.Builder>() {
            @Override
            public InjectorSubcomponent65.Builder get() {
                return new InjectorSubcomponent65Builder();
            }
        };
        injectorSubcomponent66BuilderProvider = new Provider<InjectorSubcomponent66.Builder>() {
            @Override
            public InjectorSubcomponent66.Builder get() {
                return new InjectorSubcomponent66Builder();
            }
        };
        injectorSubcomponent67BuilderProvider = new Provider<InjectorSubcomponent67.Builder>() {
            @Override
            public InjectorSubcomponent67.Builder get() {
                return new InjectorSubcomponent67Builder();
            }
        };
        injectorSubcomponent68BuilderProvider = new Provider<InjectorSubcomponent68.Builder>() {
            @Override
            public InjectorSubcomponent68.Builder get() {
                return new InjectorSubcomponent68Builder();
            }
        };
        // The 69 to 79 group repeats the same pattern. Each provider returns a fresh builder of
        // its own numbered type and reads no other provider.
        injectorSubcomponent69BuilderProvider = new Provider<InjectorSubcomponent69.Builder>() {
            @Override
            public InjectorSubcomponent69.Builder get() {
                return new InjectorSubcomponent69Builder();
            }
        };
        injectorSubcomponent70BuilderProvider = new Provider<InjectorSubcomponent70.Builder>() {
            @Override
            public InjectorSubcomponent70.Builder get() {
                return new InjectorSubcomponent70Builder();
            }
        };
        injectorSubcomponent71BuilderProvider = new Provider<InjectorSubcomponent71.Builder>() {
            @Override
            public InjectorSubcomponent71.Builder get() {
                return new InjectorSubcomponent71Builder();
            }
        };
        injectorSubcomponent72BuilderProvider = new Provider<InjectorSubcomponent72.Builder>() {
            @Override
            public InjectorSubcomponent72.Builder get() {
                return new InjectorSubcomponent72Builder();
            }
        };
        injectorSubcomponent73BuilderProvider = new Provider<InjectorSubcomponent73.Builder>() {
            @Override
            public InjectorSubcomponent73.Builder get() {
                return new InjectorSubcomponent73Builder();
            }
        };
        injectorSubcomponent74BuilderProvider = new Provider<InjectorSubcomponent74.Builder>() {
            @Override
            public InjectorSubcomponent74.Builder get() {
                return new InjectorSubcomponent74Builder();
            }
        };
        injectorSubcomponent75BuilderProvider = new Provider<InjectorSubcomponent75.Builder>() {
            @Override
            public InjectorSubcomponent75.Builder get() {
                return new InjectorSubcomponent75Builder();
            }
        };
        injectorSubcomponent76BuilderProvider = new Provider<InjectorSubcomponent76.Builder>() {
            @Override
            public InjectorSubcomponent76.Builder get() {
                return new InjectorSubcomponent76Builder();
            }
        };
        injectorSubcomponent77BuilderProvider = new Provider<InjectorSubcomponent77.Builder>() {
            @Override
            public InjectorSubcomponent77.Builder get() {
                return new InjectorSubcomponent77Builder();
            }
        };
        injectorSubcomponent78BuilderProvider = new Provider<InjectorSubcomponent78.Builder>() {
            @Override
            public InjectorSubcomponent78.Builder get() {
                return new InjectorSubcomponent78Builder();
            }
        };
        // This is the last assignment in initialize. Once the method returns, every builder
        // provider numbered 01 through 79 is non-null.
        injectorSubcomponent79BuilderProvider = new Provider<InjectorSubcomponent79.Builder>() {
            @Override
            public InjectorSubcomponent79.Builder get() {
                // Because a new object is returned, any settings a caller applies to this builder
                // affect only that caller's subcomponent.
                return new InjectorSubcomponent79Builder();
            }
        };
    }

    // ---- other-version lines, returned from AppComponent.java (this version has no
    // io.fennotor.store, UserRepo or UserRepositoryProviderFactory; AppComponent builds the user
    // repository from the login preferences and the session store from ConfigSource) ----

    private Provider userRepositoryInjectorProvider;

    /**
     * Typed with e.b_2 over ItemStore. It wraps one fixed object through InstanceFactory, and
     * SessionStoreFactory captures it as one of its inputs.
     */
    private Provider<e.b_2<ItemStore>> itemStoreMembersInjectorProvider;

    /**
     * Scoped provider for UserRepo. It is built from six other providers, and
     * AuthRetryTransformerFactory reads it, so it must be assigned before
     * authRetryTransformerProvider.
     */
    private Provider<UserRepo> userRepoProvider;

    /**
     * Wires the scoped chain, and the order of the steps matters. Each create call reads a
     * provider field's value at that moment. A step moved above the line that assigns its input
     * would pass that field's current value into the factory, which on a fresh component is null.
     * The flow is: userSource, then the user repository wrapper, then UserRepository. The context
     * plus a no-op injector give SessionStore, and the network module gives PunishmentRepository.
     * All of these, together with login prefs and admin settings, give UserRepo, which finally
     * feeds AuthRetryTransformer.
     */
    private void initializeOtherVersionSingletons() {
        // DoubleCheck.provider memoizes the factory. The first get() runs the UserSourceFactory
        // and caches the result, and each later get() returns that same UserSource. Its locking
        // ensures that concurrent first calls still create only one instance.
        userSourceProvider = DoubleCheck.provider(UserSourceFactory.create(snsAuthManagerMembersInjectorProvider));
        // InstanceFactory.create wraps an object that already exists. Here that object is whatever
        // UserRepositoryProviderFactory.create returned, so this provider hands back that same
        // object on every get() and builds nothing itself. It becomes the input to
        // UserRepositoryFactory on the next line.
        userRepositoryInjectorProvider = InstanceFactory.create(
                UserRepositoryProviderFactory.create(loginPrefsProvider, userSourceProvider));
        // Depends on the field assigned just above. The wrapper exists as soon as that line runs,
        // while the UserRepository is built lazily on the first get() and reused after that.
        userRepositoryProvider = DoubleCheck.provider(UserRepositoryFactory.create(userRepositoryInjectorProvider));
        // Separate from the user chain, since it takes only errorHandlerDependencyProvider. It can
        // sit anywhere in this sequence as long as that provider is already set.
        errorHandlerProvider = DoubleCheck.provider(ErrorHandlerFactory.create(errorHandlerDependencyProvider));
        // MembersInjectors.noOp() is Dagger's members injector that performs no injection.
        // Wrapping it in InstanceFactory means every get() returns that same do-nothing injector.
        itemStoreMembersInjectorProvider = InstanceFactory.create(dagger.internal.MembersInjectors.noOp());
        // Must come after the previous line, which assigns the injector provider this factory
        // captures. SessionStore is then built once, from the context provider and that no-op
        // injector.
        sessionStoreProvider = DoubleCheck.provider(SessionStoreFactory.create(contextProvider, itemStoreMembersInjectorProvider));
        // Built from networkModuleProvider alone. It has to come before the UserRepo step, which
        // takes it as its first argument.
        punishmentRepositoryProvider = DoubleCheck.provider(PunishmentRepositoryFactory.create(networkModuleProvider));
        // Only providers are passed, so this line builds no UserRepo yet; DoubleCheck waits for
        // the first get() to do that. The six arguments follow the parameter order of
        // UserRepoFactory.create, so a change to that signature means reordering them here.
        userRepoProvider = DoubleCheck.provider(UserRepoFactory.create(punishmentRepositoryProvider, sessionStoreProvider,
                userRepositoryProvider, loginPrefsProvider, userSourceProvider, adminSettingsProvider));
        // This step comes last because it reads userRepoProvider. Through UserRepo it depends on
        // every provider assigned above in this method except errorHandlerProvider.
        authRetryTransformerProvider = DoubleCheck.provider(AuthRetryTransformerFactory.create(userRepoProvider));
    }
}
