package io.fennotor.presentation.talk;

import android.app.Application;

import e.d.d_2;

import h.a.a_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.punish.PunishRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.presentation.AppStateManager;

/**
 * Each get() builds a fresh TalkViewModel and caches nothing. Every provider's get() runs once per
 * instance.
 */
public final class TalkViewModelFactory implements d_2<TalkViewModel> {
    private final a_2<Application> applicationProvider;
    private final a_2<AuthorRepository> authorServiceProvider;
    private final a_2<MyStoryRepository> myStoryServiceProvider;
    private final a_2<PunishRepository> punishServiceProvider;
    private final a_2<AppStateManager> presentationProvider;

    /**
     * Parameter order is application, punish, my story, author, app state. create and newInstance
     * take the same order.
     */
    public TalkViewModelFactory(a_2<Application> applicationProvider,
                                         a_2<PunishRepository> punishServiceProvider, a_2<MyStoryRepository> myStoryServiceProvider,
                                         a_2<AuthorRepository> authorServiceProvider, a_2<AppStateManager> presentationProvider) {
        this.applicationProvider = applicationProvider;
        this.punishServiceProvider = punishServiceProvider;
        this.myStoryServiceProvider = myStoryServiceProvider;
        this.authorServiceProvider = authorServiceProvider;
        this.presentationProvider = presentationProvider;
    }

    public static TalkViewModelFactory create(a_2<Application> applicationProvider,
                                              a_2<PunishRepository> punishServiceProvider, a_2<MyStoryRepository> myStoryServiceProvider,
                                              a_2<AuthorRepository> authorServiceProvider, a_2<AppStateManager> presentationProvider) {
        return new TalkViewModelFactory(applicationProvider, punishServiceProvider, myStoryServiceProvider,
                authorServiceProvider, presentationProvider);
    }

    public static TalkViewModel newInstance(a_2<Application> applicationProvider,
                                            a_2<PunishRepository> punishServiceProvider, a_2<MyStoryRepository> myStoryServiceProvider,
                                            a_2<AuthorRepository> authorServiceProvider, a_2<AppStateManager> presentationProvider) {
        // Constructing first means LoadingState, the error subject and disposables exist before
        // any injection.
        TalkViewModel talkViewModel = new TalkViewModel(applicationProvider.get());
        TalkViewModelInjector.injectPunishService(talkViewModel, punishServiceProvider.get());
        TalkViewModelInjector.injectMyStoryService(talkViewModel, myStoryServiceProvider.get());
        TalkViewModelInjector.injectAuthorService(talkViewModel, authorServiceProvider.get());
        TalkViewModelInjector.injectPreferenceStore(talkViewModel, presentationProvider.get());
        // init() runs last so it can read every injected field. Calling it earlier would expose
        // unset fields.
        TalkViewModelInjector.initViewModel(talkViewModel);
        return talkViewModel;
    }

    @Override
    public TalkViewModel get() {
        return newInstance(this.applicationProvider, this.punishServiceProvider, this.myStoryServiceProvider,
                this.authorServiceProvider, this.presentationProvider);
    }
}
