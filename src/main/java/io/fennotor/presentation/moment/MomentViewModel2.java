/*
 * Backs the actions for one moment, identified by momentSeq: hiding, deleting, reacting with an
 * emotion and recording a referrer channel. Deleting, reacting and recording first take the
 * current author sequence from authorRepository and then build a repository request with it and
 * momentSeq. Results surface through ObservableValue holders (actionSucceeded, selectedEmotion,
 * error) rather than return values. Every request's disposable goes into one CompositeDisposable
 * that onCleared disposes, and setMomentSeq must be called before any action.
 */
package io.fennotor.presentation.moment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.fennotor.data.Response;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository2;
import io.fennotor.extension.aac.ObservableValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public final class MomentViewModel2 extends AndroidViewModel {

	@Inject
	@NotNull
	public MomentRepository2 momentRepository;

	@Inject
	@NotNull
	public AuthorRepository authorRepository;

	@NotNull private final ObservableValue<List<String>> emotions = new ObservableValue<>();

	@NotNull private final ObservableValue<kotlin.Pair<Integer, String>> selectedEmotion = new ObservableValue<>();

	@NotNull private final ObservableValue<Boolean> actionSucceeded = new ObservableValue<>();

	@NotNull private final ObservableValue<Throwable> error = new ObservableValue<>();

	@NotNull private final ArrayList<String> emotionNames = new ArrayList<>();

	/**
	 * Once disposed in onCleared, an RxJava CompositeDisposable disposes any disposable added
	 * later at once, so actions started after clearing do not keep running.
	 */
	private io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

	/**
	 * Zero until setMomentSeq is called; it is read when each request is built, so an action uses
	 * the value current at that moment.
	 */
	private long momentSeq;

	// Invoked by the members injector once the dependencies are set.
	public final void init() {
	}

	@Override
	protected void onCleared() {
		super.onCleared();

		disposables.dispose();
	}

	public final void hideMoment() {
		// momentSeq is read immediately here, unlike the other actions, which read it inside the
		// author-sequence callback.
		disposables.add(momentRepository.deleteMomentById(momentSeq).r(error).J());
	}

	public final void deleteMoment() {
		disposables.add(authorRepository.observeCurrentAuthorSeq()
				                .U(new io.reactivex.functions.Function<Long, g.a.w<Response<Object>>>() {
					                @Override
					                public g.a.w<Response<Object>> apply(Long authorSeq) {
						                // actionSucceeded becomes true whenever the Consumer
						                // receives a response, whatever that response holds.
						                return momentRepository.deleteMoment(authorSeq, momentSeq)
								                       .u(new io.reactivex.functions.Consumer<Response<Object>>() {
									                       @Override
									                       public void accept(Response<Object> response) {
										                       actionSucceeded.w(true);
									                       }
								                       })
								                       .r(error);
					                }
				                }).u0());
	}

	@NotNull
	public final ObservableValue<List<String>> getEmotions() {
		return emotions;
	}

	@NotNull
	public final ArrayList<String> getEmotionNames() {
		return emotionNames;
	}

	@NotNull
	public final ObservableValue<kotlin.Pair<Integer, String>> getSelectedEmotion() {
		return selectedEmotion;
	}

	@NotNull
	public final ObservableValue<Boolean> getActionSucceeded() {
		return actionSucceeded;
	}

	public final long getMomentSeq() {
		return momentSeq;
	}

	@NotNull
	public final MomentRepository2 getMomentRepository() {
		return momentRepository;
	}

	@NotNull
	public final ObservableValue<Throwable> getError() {
		return error;
	}

	public final void reactWithEmotion(final int code, final String emotion) {
		disposables.add(authorRepository.observeCurrentAuthorSeq()
				                .U(new io.reactivex.functions.Function<Long, g.a.w<Response<Object>>>() {
					                @Override
					                public g.a.w<Response<Object>> apply(Long authorSeq) {
						                // Only the emotion string is sent; code stays local and is
						                // paired with it in selectedEmotion once a response
						                // arrives.
						                return momentRepository.setMomentEmotion(authorSeq, momentSeq, emotion)
								                       .u(new io.reactivex.functions.Consumer<Response<Object>>() {
									                       @Override
									                       public void accept(Response<Object> response) {
										                       selectedEmotion.w(new kotlin.Pair<>(code, emotion));
									                       }
								                       })
								                       .r(error);
					                }
				                }).u0());
	}

	public final void setEmotions(@NotNull List<Integer> emotions, @NotNull List<String> emotionsName) {
		// Each code point becomes a String through EmojiCodePointMapper; for example, 0x1F600
		// gives a two-char surrogate pair. The resulting list replaces the previous emotions
		// value.
		this.emotions.w(d.d.a.i_2.Y(emotions).Q(EmojiCodePointMapper.INSTANCE).i0());
		// Clearing before addAll replaces the names instead of appending to them; the lengths of
		// the two lists are not compared.
		emotionNames.clear();
		emotionNames.addAll(emotionsName);
	}

	public final void setMomentSeq(long momentSeq) {
		this.momentSeq = momentSeq;
	}

	public final void recordReferrer(@NotNull final String referrerChannel) {
		disposables.add(authorRepository.observeCurrentAuthorSeq()
				                .U(new io.reactivex.functions.Function<Long, g.a.w<?>>() {
					                @Override
					                public g.a.w<?> apply(Long authorSeq) {
						                // The result of getMomentInfo is not stored in any field,
						                // and this is the only action whose chain is given
						                // Schedulers.io().
						                return momentRepository.getMomentInfo(authorSeq, momentSeq, referrerChannel)
								                       .r(error);
					                }
				                }).A0(io.reactivex.schedulers.Schedulers.io()).u0());
	}

	public MomentViewModel2(@NotNull Application application) {
		super(application);
	}
}
