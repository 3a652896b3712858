package io.fennotor.presentation.moment.dialog;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.extension.aac.ObservableValue;

import javax.inject.Inject;

/**
 * The first-moment guide: it reads the signed-in author, whose profile the guide shows. loadMoment
 * starts the read; followAuthor hands out the author as it arrives.
 */
public final class MomentGuideViewModel extends AndroidViewModel {

	@Inject
	public MomentRepository momentRepository;

	@Inject
	public AuthorRepository authorRepository;

	private final ObservableValue<Author> author = new ObservableValue<>();

	private final ObservableValue<Throwable> error = new ObservableValue<>();

	private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

	public MomentGuideViewModel(Application application) {
		super(application);
	}

	// Invoked by the members injector once the dependencies are set.
	public final void init() {
	}

	/**
	 * The current author, once read.
	 */
	public final ObservableValue<Author> followAuthor() {
		return author;
	}

	/**
	 * Reads the signed-in author once; a later call reads again.
	 */
	public final void loadMoment() {
		disposables.add(authorRepository.observeCurrentAuthor()
				.firstElement()
				.subscribe(author::postValue, error::postValue));
	}

	public final ObservableValue<Throwable> getError() {
		return error;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		disposables.dispose();
	}
}
