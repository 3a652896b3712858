/*
 * Builds MomentEditorViewModel instances for Dagger. get and newInstance create a fresh view model
 * from the Application, set three repository fields through TalkMomentViewModelMembersInjector,
 * then run its onPostDone hook. The providers are only stored until get runs, so each call pulls
 * current instances from them.
 */
package io.fennotor.presentation.talk.moment;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.moment.MomentRepository;
import io.fennotor.data.moment.MomentRepository2;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can call get whenever a MomentEditorViewModel is
 * needed.
 */
public final class TalkMomentViewModelFactory implements Factory<MomentEditorViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MomentRepository2> momentRepositoryProvider;

  private final Provider<AuthorRepository> authorRepositoryProvider;

  private final Provider<MomentRepository> momentDataSourceProvider;

  public TalkMomentViewModelFactory(Provider<Application> applicationProvider,
      Provider<MomentRepository2> momentRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<MomentRepository> momentDataSourceProvider) {
    this.applicationProvider = applicationProvider;
    this.momentRepositoryProvider = momentRepositoryProvider;
    this.authorRepositoryProvider = authorRepositoryProvider;
    this.momentDataSourceProvider = momentDataSourceProvider;
  }

  /**
   * Every call constructs a new view model; any reuse has to come from whoever calls get.
   */
  @Override
  public MomentEditorViewModel get() {
    return newInstance(applicationProvider, momentRepositoryProvider, authorRepositoryProvider, momentDataSourceProvider);
  }

  public static TalkMomentViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<MomentRepository2> momentRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<MomentRepository> momentDataSourceProvider) {
    return new TalkMomentViewModelFactory(applicationProvider, momentRepositoryProvider, authorRepositoryProvider, momentDataSourceProvider);
  }

  /**
   * onPostDone is called last, after all three repositories are set, so every field is assigned
   * before it runs.
   */
  public static MomentEditorViewModel newInstance(
      Provider<Application> applicationProvider,
      Provider<MomentRepository2> momentRepositoryProvider,
      Provider<AuthorRepository> authorRepositoryProvider,
      Provider<MomentRepository> momentDataSourceProvider) {
    MomentEditorViewModel instance = new MomentEditorViewModel(applicationProvider.get());
    TalkMomentViewModelMembersInjector.injectMomentRepository(instance, momentRepositoryProvider.get());
    TalkMomentViewModelMembersInjector.injectAuthorRepository(instance, authorRepositoryProvider.get());
    // The MomentRepository provider fills the field named momentAuthorRepository, while the
    // MomentRepository2 provider fills momentRepository.
    TalkMomentViewModelMembersInjector.injectMomentDataSource(instance, momentDataSourceProvider.get());
    TalkMomentViewModelMembersInjector.initialize(instance);
    return instance;
  }
}
