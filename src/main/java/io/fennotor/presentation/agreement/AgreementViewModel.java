/*
 * Backs an agreement screen by handing out the agreement URL and request headers from the web
 * repository. A call to agree publishes true on the done event. It also exposes an error event and
 * a progress trigger, and it disposes its CompositeDisposable when cleared. The repository fields
 * are package-private and never assigned here, so webRepository must be set before getAgreementUrl
 * or getHeaders is called.
 */
package io.fennotor.presentation.agreement;

import android.app.Application;
import androidx.lifecycle.AndroidViewModel;

import io.fennotor.data.common.HomeRepository;
import io.fennotor.data.user.UserInfoRepository;
import io.fennotor.data.web.WebRepository;
import io.fennotor.extension.aac.ActionTrigger;
import io.fennotor.extension.aac.LiveEvent;
import io.reactivex.disposables.CompositeDisposable;
import io.fennotor.data.web.Header;

import java.util.ArrayList;

public class AgreementViewModel extends AndroidViewModel {

    WebRepository webRepository;
    UserInfoRepository userRepository;
    HomeRepository commonRepository;

    private LiveEvent<Throwable> errorEvent = new LiveEvent<>();
    private ActionTrigger progress = new ActionTrigger();

    private CompositeDisposable disposables = new CompositeDisposable();

    private LiveEvent<Boolean> doneEvent = new LiveEvent<>();

    public AgreementViewModel(Application application) {
        super(application);
    }

    public LiveEvent<Throwable> getErrorEvent() {
        return errorEvent;
    }

    public ActionTrigger getProgress() {
        return progress;
    }

    public LiveEvent<Boolean> getDoneEvent() {
        return doneEvent;
    }

    void reset() {

    }

    /**
     * Delegates directly to the repository, with no caching.
     */
    public String getAgreementUrl() {
        return webRepository.getAgreementUrl();
    }

    public ArrayList<Header> getHeaders() {
        return webRepository.getHeaders();
    }

    /**
     * Publishes true on every call, so repeated taps each emit a done event.
     */
    public void agree() {
        doneEvent.publish(true);
    }

    @Override
    protected void onCleared() {
        super.onCleared();

        // Runs after super.onCleared and ends every subscription held. In RxJava, a disposed
        // CompositeDisposable also disposes anything added to it later.
        disposables.dispose();
    }
}
