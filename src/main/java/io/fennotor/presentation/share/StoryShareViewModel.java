/*
 * Prepares share data for one story and records shares. loadStory gives p.r three things: the
 * repository's story stream after S with MyStory::isPublished and n0 with MyStory::getTitle, the
 * ApiService story info, and a lambda that builds a ShareInfo from a title and a url. G0 then
 * targets shareSubject and errorSubject, which the fragment reads through the getters. The handle
 * is kept in disposables and released in onCleared.
 */
package io.fennotor.presentation.share;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import g.a.p;

import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.stat.StatType;
import io.fennotor.data.story.mystory.MyStory;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.analytics.Analytics;

public class StoryShareViewModel extends AndroidViewModel {

    ApiService storyApi;

    MyStoryRepository myStoryRepository;

    StatRepository statRepository;

    ErrorHandler errorHandler;

    /**
     * loadStory sets this field; recordShare reads it, so calling recordShare before loadStory
     * logs against 0.
     */
    private long storyId;

    private ObservableValue<Throwable> errorSubject = new ObservableValue<>();

    /**
     * This is a non-static inner class, so each ShareInfo holds a reference to the
     * StoryShareViewModel that created it.
     */
    public class ShareInfo {
        String title;
        String url;

        public ShareInfo(String title, String url) {
            this.title = title;
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }

    private ObservableValue<ShareInfo> shareSubject = new ObservableValue<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    public StoryShareViewModel(Application application) {
        super(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases the work added in loadStory. Anything added to a CompositeDisposable after it
        // is disposed is disposed at once.
        disposables.dispose();
    }

    public ObservableValue<ShareInfo> getShareSubject() {
        return shareSubject;
    }

    public ObservableValue<Throwable> getErrorSubject() {
        return errorSubject;
    }

    public void loadStory(long storyId) {
        // Kept so that recordShare logs against the id most recently loaded.
        this.storyId = storyId;

        disposables.add(p.r(
                myStoryRepository.observeStory(storyId)
                        .S(MyStory::isPublished)
                        .n0(MyStory::getTitle),
                p.m0(storyApi.getStoryInfo(storyId)),
                (title, url) -> new ShareInfo(title, url)
        ).G0(shareSubject, errorSubject));
    }

    /**
     * The lambda given to u logs the af_post_share analytics event with the application context. L
     * receives a no-op consumer and errorHandler::handle. The returned handle is not stored, so
     * onCleared does not touch this call.
     */
    public void recordShare() {
        statRepository.recordStat(storyId, StatType.ETC)
                .u(response -> Analytics.logEvent(getApplication(), "af_post_share"))
                .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorHandler::handle);
    }

}
