/*
 * Tracks and changes a story's published state. loadStory records the id and subscribes to that
 * story from observeStory, with MyStory::isPublished and published::setValue passed along the
 * chain. publish asks the repository to mark the recorded id as published, so it relies on
 * loadStory having run.
 */
package io.fennotor.presentation.publish;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.extension.aac.LiveEvent;

public class StoryPublishViewModel extends AndroidViewModel {

    MyStoryRepository myStoryRepository;

    /**
     * Stays 0 until loadStory runs, so publish before loadStory targets story id 0.
     */
    private long storyId;

    private LiveEvent<Throwable> errors = new LiveEvent<>();
    private LiveEvent<Boolean> published = new LiveEvent<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    public StoryPublishViewModel(Application application) {
        super(application);

    }

    public LiveEvent<Throwable> getErrors() {
        return errors;
    }

    public LiveEvent<Boolean> getPublished() {
        return published;
    }

    public void loadStory(long storyId) {
        this.storyId = storyId;
        disposables.add(myStoryRepository.observeStory(storyId)
                                       .n0(MyStory::isPublished)
                                       .F0(published::setValue));
    }

    public void publish() {
        disposables.add(myStoryRepository.updatePublishStatus(storyId, true)
                                       .a(affected -> published.setValue(true), errors));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
