/*
 * Holds what a story preview screen needs. setPreview records a story seq and an isMine flag, and
 * getUrl and getHeaders then read the page address and request headers from webRepository. getUrl
 * uses the recorded seq, so setPreview has to run before it.
 */
package io.fennotor.presentation.preview;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.fennotor.data.stat.StatRepository;
import io.fennotor.data.web.Header;
import io.fennotor.data.web.WebRepository;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;

import java.util.ArrayList;

public class PreviewViewModel extends AndroidViewModel {

    WebRepository webRepository;
    StatRepository statRepository;
    ErrorHandler errorHandler;
    EventLiveData<PushData> pushData;

    /**
     * Defaults to 0 until setPreview runs, so calling getUrl before that asks webRepository for
     * story 0.
     */
    long storySeq;
    /**
     * Holds the isMine argument of setPreview, exposed by getFlag and false by default.
     */
    boolean flag;

    private CompositeDisposable disposables = new CompositeDisposable();

    private EventLiveData<Boolean> loading = new EventLiveData<>();
    private EventLiveData<Boolean> errors = new EventLiveData<>();

    public EventLiveData<PushData> getPushData() {
        return pushData;
    }

    public long getStorySeq() {
        return storySeq;
    }

    public boolean getFlag() {
        return flag;
    }

    public PreviewViewModel(Application application) {
        super(application);
    }

    public EventLiveData<Boolean> getLoading() {
        return loading;
    }

    public EventLiveData<Boolean> getErrors() {
        return errors;
    }

    /**
     * Package-private, so only code in the preview package chooses the previewed story. The id is
     * stored without any check.
     */
    void setPreview(long storyId, boolean isMine) {
        this.storySeq = storyId;
        this.flag = isMine;
    }

    public String getUrl() {
        return webRepository.getStoryUrl(storySeq);
    }

    public ArrayList<Header> getHeaders() {
        return webRepository.getHeaders();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
