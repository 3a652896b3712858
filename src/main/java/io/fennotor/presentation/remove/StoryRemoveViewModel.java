/*
 * Deletes one story through the repository and reports the outcome as two observable events:
 * completeEvent becomes true on success and errorEvent receives the failure. The story id must be
 * set with setStoryId before removeStory runs. The subscription is kept in a composite that is
 * disposed when the view model is cleared.
 */
package io.fennotor.presentation.remove;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.extension.aac.ObservableValue;

public class StoryRemoveViewModel extends AndroidViewModel {
    private ObservableValue<Throwable> errorEvent = new ObservableValue<>();

    private ObservableValue<Boolean> completeEvent = new ObservableValue<>();

    private long storyId;

    MyStoryRepository storyRepository;

    private CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposes every subscription that removeStory added.
        disposables.dispose();
    }

    public StoryRemoveViewModel(Application application) {
        super(application);
    }

    public ObservableValue<Boolean> getCompleteEvent() {
        return completeEvent;
    }

    public ObservableValue<Throwable> getErrorEvent() {
        return errorEvent;
    }

    public void setStoryId(long storyId) {
        this.storyId = storyId;
    }

    public void removeStory() {
        // The affected value is ignored; any successful result sets completeEvent to true.
        disposables.add(storyRepository.deleteStory(storyId).L(affected -> completeEvent.setValue(true), errorEvent));
    }
}
