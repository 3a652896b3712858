package io.fennotor.presentation.moment;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository2;
import io.fennotor.data.moment.MomentViewer;
import io.fennotor.data.moment.MomentViewerList;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The viewers of one moment and the reaction each left, read page by page (50 a page). Set the
 * moment with setMomentSeq, then loadViewers; loadMoreViewers appends the next page while the
 * server allows more.
 */
public final class MomentListViewModel extends AndroidViewModel {

	private static final int PAGE_SIZE = 50;

	@Inject
	public MomentRepository2 momentRepository;

	@Inject
	public AuthorRepository authorRepository;

	private final ObservableValue<List<MomentViewer>> viewers = new ObservableValue<>();

	private final ObservableValue<Throwable> error = new ObservableValue<>();

	private final LoadingState loading = new LoadingState();

	private final List<MomentViewer> loaded = new ArrayList<>();

	private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

	private io.reactivex.disposables.Disposable pageDisposable = io.reactivex.disposables.Disposables.disposed();

	private long momentSeq;

	private long lastSeq;

	private boolean allowMore = true;

	public MomentListViewModel(Application application) {
		super(application);
	}

	// Invoked by the members injector once the dependencies are set.
	public final void init() {
	}

	public final void setMomentSeq(long momentSeq) {
		if (this.momentSeq != momentSeq) {
			this.momentSeq = momentSeq;
			reset();
		}
	}

	public final long getMomentSeq() {
		return momentSeq;
	}

	/**
	 * Reads the first page again, dropping what was shown.
	 */
	public final void loadViewers() {
		reset();
		loadPage();
	}

	public final void loadMoreViewers() {
		if (allowMore && pageDisposable.isDisposed()) {
			loadPage();
		}
	}

	private void reset() {
		pageDisposable.dispose();
		synchronized (loaded) {
			loaded.clear();
			lastSeq = 0L;
			allowMore = true;
		}
	}

	private void loadPage() {
		final long seq = momentSeq;
		loading.show();
		pageDisposable = momentRepository.listMomentViewers(seq, PAGE_SIZE, lastSeq)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.doFinally(loading::hide)
				.subscribe(page -> onPage(seq, page), error::postValue);
		disposables.add(pageDisposable);
	}

	private void onPage(long seq, MomentViewerList page) {
		synchronized (loaded) {
			// A page of a moment no longer shown is dropped.
			if (seq != momentSeq) {
				return;
			}
			loaded.addAll(page.getViewerList());
			lastSeq = page.getLastSeq();
			allowMore = page.getAllowMore() && !page.getViewerList().isEmpty();
			viewers.postValue(new ArrayList<>(loaded));
		}
	}

	/**
	 * Viewers that left a reaction, in list order.
	 */
	public final List<MomentViewer> getReactions() {
		List<MomentViewer> reactions = new ArrayList<>();
		synchronized (loaded) {
			for (MomentViewer viewer : loaded) {
				if (viewer.getEmotionString() != null && !viewer.getEmotionString().isEmpty()) {
					reactions.add(viewer);
				}
			}
		}
		return reactions;
	}

	public final ObservableValue<List<MomentViewer>> getViewers() {
		return viewers;
	}

	public final ObservableValue<Throwable> getError() {
		return error;
	}

	public final LoadingState getLoading() {
		return loading;
	}

	public final boolean isAllowMore() {
		return allowMore;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		disposables.dispose();
	}
}
