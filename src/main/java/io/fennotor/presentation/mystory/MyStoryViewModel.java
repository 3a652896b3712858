/*
 * Backs the author profile part of the my-story screen. setupStreams, which the factory calls
 * after every field is assigned, wires four chains. The first loads from bannerRepo for each
 * author sequence while toggling scrollState. The second merges the user id, current author,
 * stories, author count, created id and moment authors into an AuthorProfile for state. The third
 * publishes the signed-in author, and the fourth copies the user id. refresh repeats the
 * per-author load with the loading flag instead, keeping its subscription in a separate
 * CompositeDisposable that it can replace.
 */
package io.fennotor.presentation.mystory;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import g.a.k_2;

import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.common.Banner;
import io.fennotor.data.moment.MomentAuthor;
import io.fennotor.data.moment.MomentAuthorType;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.user.LoginPrefs;
import io.fennotor.data.user.PunishmentRepository;
import io.fennotor.data.user.UserRepository;
import io.fennotor.data.web.ApiService;
import io.fennotor.extension.aac.LoadingState;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.author.AuthorProfile;
import io.fennotor.presentation.author.AuthorEndContract;
import io.fennotor.presentation.AppStateManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class MyStoryViewModel extends AndroidViewModel implements AuthorEndContract {

	PunishmentRepository userRepo;

	AuthorRepository authorRepo;

	MyStoryRepository myStoryRepo;

	MomentRepository momentRepo;

	/**
	 * The source of loadMy, which loadStoryById calls for each author load.
	 */
	AppRepository bannerRepo;

	ApiService webRepo;

	AppStateManager presenter;

	UserRepository currentUser;

	LoginPrefs userPrefs;

	private ObservableValue<Throwable> errors = new ObservableValue<>();

	/**
	 * Started and finished only by the lambdas in the setupStreams load chain; refresh leaves it
	 * alone.
	 */
	private LoadingState scrollState = new LoadingState();

	/**
	 * In refresh, the lambda that takes the disposable sets this to true, and the one that takes
	 * result and error sets it to false.
	 */
	private ObservableValue<Boolean> loading = new ObservableValue<>();

	/**
	 * Only ever set to true in this class, by the lambda that takes a result in both load chains.
	 */
	private ObservableValue<Boolean> refreshing = new ObservableValue<>();

	private ObservableValue<AuthorProfile> state = new ObservableValue<>();

	private ObservableValue<Author> author = new ObservableValue<>();

	/**
	 * Filled from currentUser.id() in setupStreams.
	 */
	private ObservableValue<Long> userIdSubject = new ObservableValue<>();

	private CompositeDisposable disposables = new CompositeDisposable();

	/**
	 * Not final, because refresh swaps in a new instance on every call. onCleared disposes
	 * whichever instance is current.
	 */
	private CompositeDisposable refreshDisposables = new CompositeDisposable();

	MyStoryViewModel(Application application) {
		super(application);
	}

	/**
	 * At both call sites, the value passed as userId comes from observeCurrentAuthorSeq.
	 */
	private k_2<?> loadStoryById(final long userId) {
		return bannerRepo.loadMy(userId)
			.S();
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// Subscriptions made in setupStreams are in disposables and the one made in refresh is in
		// refreshDisposables, so all of them end here.
		disposables.dispose();
		refreshDisposables.dispose();
	}

	@Override
	public ObservableValue<AuthorProfile> getState() {
		return state;
	}

	public ObservableValue<Boolean> getLoading() {
		return loading;
	}

	public ObservableValue<Boolean> getRefreshing() {
		return refreshing;
	}

	public ObservableValue<Throwable> getErrors() {
		return errors;
	}

	@Override
	public void onPause() {

	}

	@Override
	public void onResume() {

	}

	/**
	 * Each call ends the earlier refresh subscription before starting a new one. This path
	 * drives loading, not scrollState.
	 */
	public void refresh() {
		// A disposed CompositeDisposable also disposes anything added to it later, so a fresh one
		// must be created rather than reusing the old one.
		refreshDisposables.dispose();
		refreshDisposables = new CompositeDisposable();
		refreshDisposables.add(authorRepo.observeCurrentAuthorSeq()
			.S(
				userId -> loadStoryById(userId)
					.o(disposable -> loading.w(true))
					.t(ignored -> k_2.P(100, TimeUnit.MILLISECONDS))
					.m(errors)
					.z(k_2.q())
					.n((result, error) -> loading.w(false))
					.p(result -> refreshing.w(true))
			)
			.O()
			.H(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));
	}

	@Override
	public boolean isAuthorPunished() {
		// The result comes from authorRepo.isRefreshing(); userRepo is not consulted.
		return authorRepo.isRefreshing();
	}

	void setupStreams() {

		// Unlike refresh, this chain has an extra z() on the author sequence stream and places the
		// finishing lambda before m(errors).
		disposables.add(authorRepo.observeCurrentAuthorSeq()
			.z()
			.S(userId -> loadStoryById(userId)
				.o(disposable -> scrollState.start())
				.t(ignored -> k_2.P(100, TimeUnit.MILLISECONDS))
				.n((result, error) -> scrollState.finish())
				.m(errors)
				.z(k_2.q())
				.p(result -> refreshing.w(true))
			)
			.O()
			.H(io.reactivex.internal.functions.Functions.emptyConsumer(), errors));

		// userPrefs.userId().get() is evaluated once, while setupStreams runs, so the moment
		// author stream stays tied to that id even if the value changes later. Three sources are
		// given BackpressureStrategy.LATEST.
		disposables.add(
			g.a.f_2.n(
				currentUser.id()
					.R0(io.reactivex.BackpressureStrategy.LATEST),
				authorRepo.observeCurrentAuthor(),
				myStoryRepo.getStories()
					.R0(io.reactivex.BackpressureStrategy.LATEST),
				authorRepo.observeAuthors()
					.a0(List::size),
				myStoryRepo.getCreatedIdSubject()
					.R0(io.reactivex.BackpressureStrategy.LATEST),
				momentRepo.observeAuthorsByUser(userPrefs.userId()
					.get()),
				(
					userId,
					currentAuthor,
					stories,
					authorCount,
					createdId,
					momentAuthors
				) -> {
					// Without a moment entry for the current author, a placeholder with no status is used
					MomentAuthor momentAuthor = i_2.Y(momentAuthors)
						.q(candidate -> candidate.getAuthorId()
							.equals(currentAuthor.getAuthorId()))
						.z()
						.m(new MomentAuthor(
							userId,
							currentAuthor.getAuthorSeq(),
							currentAuthor.getAuthorId(),
							currentAuthor.getAuthorName(),
							currentAuthor.getAuthorProfilePath(),
							MomentStatus.NONE.getId(),
							MomentAuthorType.NONE.getId(),
							false,
							Long.MAX_VALUE
						));
					// Each combination yields a new AuthorProfile carrying all six inputs, with
					// the matched or placeholder moment author in place of the raw list.
					return new AuthorProfile(
						userId,
						currentAuthor,
						stories,
						authorCount,
						createdId,
						momentAuthor
					);
				}
			)
		           .v0(state));

		// The filter lambda ignores its Author argument, which is named userId, and asks
		// authorRepo.isUserLoggedIn() on each value. The 1000 ms argument applies to every author
		// published.
		disposables.add(authorRepo.observeCurrentAuthor()
			.A(Author::getAuthorSeq)
			.N(userId -> authorRepo.isUserLoggedIn())
			.E0(1000, TimeUnit.MILLISECONDS)
			.v0(author));

		// Nothing else in this class reads userIdSubject.
		disposables.add(currentUser.id()
			.F0(userIdSubject));

	}

	/**
	 * The current author, once per author change while signed in.
	 */
	public ObservableValue<Author> getAuthor() {
		return author;
	}

	public LoadingState getScrollState() {
		return scrollState;
	}

	@Override
	public Banner getBanner() {
		// The banner comes from authorRepo; bannerRepo serves only loadMy.
		return authorRepo.getBanner();
	}
}
