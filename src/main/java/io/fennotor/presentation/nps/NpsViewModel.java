package io.fennotor.presentation.nps;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.nps.NpsRepository;
import io.fennotor.extension.aac.ObservableValue;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The net promoter score survey: the score the user picked (0 to 10) and the reason they give,
 * sent together with the user's current author to the server (api/nps).
 */
public class NpsViewModel extends AndroidViewModel {

    public static final int MIN_SCORE = 0;
    public static final int MAX_SCORE = 10;

    NpsRepository npsRepository;
    AuthorRepository authorRepository;

    private final ObservableValue<Integer> score = new ObservableValue<>(-1);
    private final ObservableValue<Boolean> sending = new ObservableValue<>(false);
    private final ObservableValue<Boolean> sent = new ObservableValue<>();
    private final ObservableValue<Throwable> errors = new ObservableValue<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public NpsViewModel(@NonNull Application application) {
        super(application);
    }

    /** The picked score; -1 until one is picked. */
    public ObservableValue<Integer> getScore() {
        return score;
    }

    public ObservableValue<Boolean> getSending() {
        return sending;
    }

    /** True once the server took the answer. */
    public ObservableValue<Boolean> getSent() {
        return sent;
    }

    public ObservableValue<Throwable> getErrors() {
        return errors;
    }

    public void selectScore(int value) {
        if (value < MIN_SCORE || value > MAX_SCORE) {
            throw new IllegalArgumentException("NPS score out of range: " + value);
        }
        score.setValue(value);
    }

    /** Sends the picked score with the reason; does nothing before a score is picked or while sending. */
    public void submit(String reason) {
        Integer picked = score.getValue();
        if (picked == null || picked < MIN_SCORE || Boolean.TRUE.equals(sending.getValue())) {
            return;
        }
        final String text = reason == null ? "" : reason.trim();
        sending.setValue(true);
        disposables.add(authorRepository.observeCurrentAuthorSeq()
                .firstOrError()
                .flatMap(authorSeq -> npsRepository.submit(authorSeq, text, picked))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ok -> {
                    sending.setValue(false);
                    sent.setValue(true);
                }, error -> {
                    sending.setValue(false);
                    errors.setValue(error);
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
