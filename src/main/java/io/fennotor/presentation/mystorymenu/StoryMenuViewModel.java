/*
 * Drives a story menu screen. loadStory records the story id and streams that story into story.
 * loadStories later copies that recorded story under the current author and emits the copy's id
 * through storyIdLive. Errors from both streams go to errors, and onCleared disposes every
 * subscription.
 */
package io.fennotor.presentation.mystorymenu;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.WebRepository;
import io.fennotor.extension.aac.LiveEvent;

public class StoryMenuViewModel extends AndroidViewModel {

    WebRepository webRepository;
    MyStoryRepository myStoryRepository;
    AuthorRepository authorRepository;

    /**
     * Set only by loadStory and read by loadStories when it copies, so it stays 0 unless loadStory
     * has run first.
     */
    private long storyId;

    private LiveEvent<Throwable> errors = new LiveEvent<>();
    private LiveEvent<MyStory> story = new LiveEvent<>();
    private LiveEvent<Long> storyIdLive = new LiveEvent<>();

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * loadStories() only starts when this reports isDisposed(), so its initial Disposables.disposed() value
     * decides whether the first call proceeds.
     */
    private Disposable currentDisposable = Disposables.disposed();

    public StoryMenuViewModel(Application application) {
        super(application);

    }

    public LiveEvent<Throwable> getErrors() {
        return errors;
    }

    public LiveEvent<MyStory> getStory() {
        return story;
    }

    public LiveEvent<Long> getStoryIdLive() {
        return storyIdLive;
    }

    public void loadStory(long storySeq) {
        this.storyId = storySeq;
        // Each call adds another subscription and keeps the earlier ones, so calls with ids 5 and
        // then 7 leave both streams feeding story until onCleared.
        disposables.add(myStoryRepository.observeStory(storySeq)
                           .subscribe(story, errors));
    }

    public void loadStories() {
        // ignored while a previous request is still running
        if(currentDisposable.isDisposed()) {
            // Takes only the first author seq emitted and copies the recorded story under it. It
            // then maps the copy to its story id. Assigning currentDisposable inside add lets the
            // guard above see this run.
            disposables.add(currentDisposable = authorRepository.observeCurrentAuthorSeq()
                                                .firstOrError()
                                                .flatMap(mySeq -> myStoryRepository.copyStory(mySeq, storyId))
                                                .map(MyStory::getStoryId)
                                                .subscribe(storyIdLive, errors));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
