/*
 * Dagger factory for AgreementViewModel. get() reads one value from each of the four providers and
 * passes them to newInstance. newInstance constructs the view model with the Application and then
 * assigns the three repositories to its fields. create only wraps the given providers in a new
 * factory.
 */
package io.fennotor.presentation.agreement;

import android.app.Application;

import dagger.internal.Factory;

import io.fennotor.data.common.HomeRepository;
import io.fennotor.data.user.UserInfoRepository;
import io.fennotor.data.web.WebRepository;

import javax.inject.Provider;

/**
 * Builds the agreement view model and sets its three repositories. Each get() makes a new one.
 */
public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<Application> applicationProvider;
  /**
   * The wildcard accepts a provider of any UserInfoRepository subtype; its value is passed on as a
   * plain UserInfoRepository.
   */
  private final Provider<? extends UserInfoRepository> userRepositoryProvider;
  private final Provider<WebRepository> webRepositoryProvider;
  private final Provider<HomeRepository> commonRepositoryProvider;

  public AgreementViewModel_Factory(Provider<Application> applicationProvider,
      Provider<? extends UserInfoRepository> userRepositoryProvider,
      Provider<WebRepository> webRepositoryProvider, Provider<HomeRepository> commonRepositoryProvider) {
    this.applicationProvider = applicationProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.webRepositoryProvider = webRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
  }

  @Override
  public AgreementViewModel get() {
    // All four providers are read on every call. Whether the repositories are shared between view
    // models depends on those providers, not on this factory.
    return newInstance(applicationProvider.get(), userRepositoryProvider.get(), webRepositoryProvider.get(),
        commonRepositoryProvider.get());
  }

  public static AgreementViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<? extends UserInfoRepository> userRepositoryProvider,
      Provider<WebRepository> webRepositoryProvider, Provider<HomeRepository> commonRepositoryProvider) {
    return new AgreementViewModel_Factory(applicationProvider, userRepositoryProvider, webRepositoryProvider,
        commonRepositoryProvider);
  }

  public static AgreementViewModel newInstance(Application application, UserInfoRepository userRepository,
      WebRepository webRepository, HomeRepository commonRepository) {
    // The repositories are assigned after construction, so the view model's constructor cannot use
    // them. All three are set before newInstance returns the instance.
    AgreementViewModel instance = new AgreementViewModel(application);
    instance.userRepository = userRepository;
    instance.webRepository = webRepository;
    instance.commonRepository = commonRepository;
    return instance;
  }
}
