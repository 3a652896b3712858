/*
 * Backs the feed story menu: setStory stores one story id and a referrer, and each action method
 * sends that id to a repository call, passing errorHandler::handle along with the success handler.
 * The repositories, the ApiService and the ErrorHandler are package-visible fields that
 * FeedMenuViewModel_MembersInjector fills after construction. Actions therefore need that
 * injection and a prior setStory. Only addToReadLaterAndNotify reports back to the UI, through
 * readLaterResult; shareStory also logs an analytics event.
 */
package io.fennotor.presentation.feedstorymenu;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.stat.StatType;
import io.fennotor.data.story.StoryRepository;
import io.fennotor.data.story.feedstory.FeedStoryRepository;
import io.fennotor.data.story.feedstory.LibraryType;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.util.EventLogger;

public class FeedMenuViewModel extends AndroidViewModel {

    /**
     * These fields are null until injected; a method that uses one before injection throws
     * NullPointerException.
     */
    ApiService webApi;
    StoryRepository storyRepository;
    StatRepository statRepository;
    FeedStoryRepository feedStoryRepository;
    AuthorRepository authorRepository;
    MyStoryRepository myStoryRepository;

    /**
     * storyId defaults to 0 and referrer to null until setStory runs; no method checks for these
     * values.
     */
    private long storyId;
    private String referrer;

    ErrorHandler errorHandler;
    /**
     * Written only from addToReadLaterAndNotify's response lambda, and always with true.
     */
    EventLiveData<Boolean> readLaterResult = new EventLiveData<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    public FeedMenuViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    /**
     * Uses addToLibrary, while addToReadLater uses updateLibrary. It is the only read-later action
     * that writes readLaterResult.
     */
    public void addToReadLaterAndNotify() {
        storyRepository
                .addToLibrary(storyId, LibraryType.READ_LATER)
                .L(response -> readLaterResult.w(true), errorHandler::handle);
    }

    public void removeFromReadLater() {
        storyRepository.removeFromReadLater(storyId).L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    public void markAsUnread() {
        storyRepository.markAsUnread(storyId).L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    public EventLiveData<Boolean> getReadLaterResult() {
        return readLaterResult;
    }

    public long getStoryId() {
        return storyId;
    }

    public String getReferrer() {
        return referrer;
    }

    public void like() {
        storyRepository.like(storyId).L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    public void unlike() {
        storyRepository.unlike(storyId).L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    /**
     * Call this before any action, because every action and getStoryUrl read these fields; a later
     * call switches them to another story.
     */
    public void setStory(long storyId, String referrer) {
        this.storyId = storyId;
        this.referrer = referrer;
    }

    public void markAsRead() {
        storyRepository
                .updateLibrary(storyId, LibraryType.READ)
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    public void addToReadLater() {
        storyRepository
                .updateLibrary(storyId, LibraryType.READ_LATER)
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    public String getStoryUrl() {
        return webApi.getStoryUrl(storyId);
    }

    /**
     * Posts the share stat as StatType.ETC; the lambda given to u logs the af_post_share event
     * with the application context.
     */
    public void shareStory() {
        statRepository
                .postShare(storyId, StatType.ETC)
                .u(response -> EventLogger.logEvent(getApplication(), "af_post_share"))
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    /**
     * Curation (admins): the story of setStory goes into or out of the recommended and popular
     * lists.
     */
    public void includeRecommended() {
        storyRepository.show(storyId).L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    public void excludeRecommended() {
        storyRepository.unarchive(storyId).L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    public void includePopular() {
        storyRepository.hide(storyId).L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    public void excludePopular() {
        storyRepository.archive(storyId).L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

    /**
     * The author id comes from authorRepository.observeCurrentAuthor mapped through
     * Author::getAuthorId, not from the story; it is passed with storyId and false to
     * hideAuthorStories.
     */
    public void hideAuthorStories() {
        authorRepository
                .observeCurrentAuthor().a0(Author::getAuthorId)
                .P()
                .y(authorId -> storyRepository.hideAuthorStories(authorId, storyId, false))
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }
}
