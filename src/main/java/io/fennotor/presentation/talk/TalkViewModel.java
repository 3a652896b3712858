/*
 * ViewModel behind starting a talk write. It runs the punishment check, gets a new draft story id
 * for the current author, and reads and writes the image-picker-visited flag in the app
 * preferences. Its four service fields are package-private and filled after construction by
 * TalkViewModelInjector, before init runs. Calling a method that needs a service before injection
 * finds a null field. Several public methods are aliases of others over the same state.
 */
package io.fennotor.presentation.talk;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import g.a.k_2;
import g.a.w;

import io.fennotor.data.Response;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.punish.PunishRepository;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.AppStateManager;

public class TalkViewModel extends AndroidViewModel {
    AuthorRepository authorService;
    MyStoryRepository myStoryService;
    PunishRepository punishService;

    /**
     * Disposed in onCleared; CompositeDisposable disposes anything added after that right away.
     */
    private CompositeDisposable disposables;
    private ObservableValue<Throwable> errorSubject;
    AppStateManager preferenceStore;
    private LoadingState viewModelResources;

    /**
     * Package-private: instances come from TalkViewModelFactory.newInstance, which injects the
     * services and then calls init.
     */
    TalkViewModel(Application application) {
        super(application);
        viewModelResources = new LoadingState();
        errorSubject = new ObservableValue<>();
        disposables = new CompositeDisposable();
    }

    void init() {

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    w<Response> requestPunish() {
        return punishService.checkPunish();
    }

    /**
     * Starts from the current-author stream. The lambda given to t hands each author to
     * myStoryService.createStory, and x is given MyStory::getStoryId, so the stream ends as story
     * ids.
     */
    public k_2<Long> observeStoryIds() {
        return authorService.observeCurrentAuthor()
                .O()
                .t(author -> myStoryService.createStory(author).S())
                .x(MyStory::getStoryId);
    }

    public ObservableValue<Throwable> getErrorSubject() {
        return errorSubject;
    }

    public boolean isPreferenceEnabled() {
        // The (Boolean) cast and unboxing need the preference to hold a non-null Boolean.
        return (Boolean) preferenceStore.getPreference().get();
    }

    public void setPreferenceEnabled(boolean enabled) {
        preferenceStore.getPreference().set(enabled);
    }

    public LoadingState getViewModelResources() {
        return viewModelResources;
    }

    /**
     * Writing starts with the punishment check: a user whose writing is restricted gets the
     * server's error here instead of an editor.
     */
    public w<Response> prepareWrite() {
        return requestPunish();
    }

    /**
     * The id of a new draft story of the current author, for the editor to open.
     */
    public k_2<Long> getStoryId() {
        return observeStoryIds();
    }

    /**
     * Returns the same LoadingState as getViewModelResources.
     */
    public LoadingState loadingEvents() {
        return viewModelResources;
    }

    /**
     * Returns the same ObservableValue as getErrorSubject.
     */
    public ObservableValue<Throwable> observeState() {
        return errorSubject;
    }

    /**
     * Whether the image picker was opened once; until then the image entry shows a dot.
     */
    public boolean isImagePickerVisited() {
        return isPreferenceEnabled();
    }

    /**
     * Writes the same preference that isImagePickerVisited reads.
     */
    public void setImagePickerVisited(boolean visited) {
        setPreferenceEnabled(visited);
    }
}
