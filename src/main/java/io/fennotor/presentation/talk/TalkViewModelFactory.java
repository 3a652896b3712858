/*
 * Builds TalkViewModel instances from five providers. get constructs the ViewModel with the
 * Application, injects the punish, story, author and app-state services through
 * TalkViewModelInjector, and calls initViewModel last. Every get returns a new instance and reads
 * each provider again. Constructor, create and newInstance all take providers in one order
 * (application, punish, my story, author, app state), which callers must follow.
 */
package io.fennotor.presentation.talk;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.punish.PunishRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.presentation.AppStateManager;

public final class TalkViewModelFactory implements d_2<TalkViewModel> {
    private final Provider<Application> applicationProvider;
    private final Provider<AuthorRepository> authorServiceProvider;
    private final Provider<MyStoryRepository> myStoryServiceProvider;
    private final Provider<PunishRepository> punishServiceProvider;
    private final Provider<AppStateManager> presentationProvider;

    /**
     * Fields are assigned by name, so their declaration order above differs from this parameter
     * order without effect.
     */
    public TalkViewModelFactory(Provider<Application> applicationProvider,
                                         Provider<PunishRepository> punishServiceProvider, Provider<MyStoryRepository> myStoryServiceProvider,
                                         Provider<AuthorRepository> authorServiceProvider, Provider<AppStateManager> presentationProvider) {
        this.applicationProvider = applicationProvider;
        this.punishServiceProvider = punishServiceProvider;
        this.myStoryServiceProvider = myStoryServiceProvider;
        this.authorServiceProvider = authorServiceProvider;
        this.presentationProvider = presentationProvider;
    }

    public static TalkViewModelFactory create(Provider<Application> applicationProvider,
                                              Provider<PunishRepository> punishServiceProvider, Provider<MyStoryRepository> myStoryServiceProvider,
                                              Provider<AuthorRepository> authorServiceProvider, Provider<AppStateManager> presentationProvider) {
        return new TalkViewModelFactory(applicationProvider, punishServiceProvider, myStoryServiceProvider,
                authorServiceProvider, presentationProvider);
    }

    public static TalkViewModel newInstance(Provider<Application> applicationProvider,
                                            Provider<PunishRepository> punishServiceProvider, Provider<MyStoryRepository> myStoryServiceProvider,
                                            Provider<AuthorRepository> authorServiceProvider, Provider<AppStateManager> presentationProvider) {
        // The Application goes to the constructor; the four services are set afterwards as
        // package-private fields.
        TalkViewModel talkViewModel = new TalkViewModel(applicationProvider.get());
        TalkViewModelInjector.injectPunishService(talkViewModel, punishServiceProvider.get());
        TalkViewModelInjector.injectMyStoryService(talkViewModel, myStoryServiceProvider.get());
        TalkViewModelInjector.injectAuthorService(talkViewModel, authorServiceProvider.get());
        TalkViewModelInjector.injectPreferenceStore(talkViewModel, presentationProvider.get());
        // init runs after all four injections, so it sees every service set. Run earlier, it would
        // find those fields null.
        TalkViewModelInjector.initViewModel(talkViewModel);
        return talkViewModel;
    }

    /**
     * Delegates to newInstance with the stored providers, so repeated gets never share one
     * ViewModel.
     */
    @Override
    public TalkViewModel get() {
        return newInstance(this.applicationProvider, this.punishServiceProvider, this.myStoryServiceProvider,
                this.authorServiceProvider, this.presentationProvider);
    }
}
