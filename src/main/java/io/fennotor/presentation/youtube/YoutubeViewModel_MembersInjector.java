/*
 * Sets YoutubeViewModel's four package-visible dependencies and then starts its chains.
 * injectMembers reads each provider once, applies the static setters and calls subscribeModel
 * last. YoutubeViewModelProviderFactory also uses the static methods on their own.
 */
package io.fennotor.presentation.youtube;

import e.MembersInjector;

import javax.inject.Provider;

import io.fennotor.data.youtube.YoutubeStore;
import io.fennotor.error.ErrorHandler;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.fcm.PushData;
import io.fennotor.presentation.AppStateManager;

public final class YoutubeViewModel_MembersInjector implements MembersInjector<YoutubeViewModel> {
  private final Provider<YoutubeStore> repositoryProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AppStateManager> settingsProvider;

  private final Provider<EventLiveData<PushData>> pushDataProvider;

  public YoutubeViewModel_MembersInjector(
      Provider<YoutubeStore> repositoryProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AppStateManager> settingsProvider,
      Provider<EventLiveData<PushData>> pushDataProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.settingsProvider = settingsProvider;
    this.pushDataProvider = pushDataProvider;
  }

  /**
   * Calling this twice on one instance calls subscribeAll twice, which adds a second pair of
   * refresh and query subscriptions.
   */
  @Override
  public void injectMembers(YoutubeViewModel instance) {
    injectRepository(instance, repositoryProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectPushData(instance, pushDataProvider.get());
    subscribeModel(instance);
  }

  public static void injectErrorHandler(
      YoutubeViewModel instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectRepository(
      YoutubeViewModel instance, YoutubeStore youtubeRepository) {
    instance.youtubeRepository = youtubeRepository;
  }

  public static void injectSettings(
      YoutubeViewModel instance, AppStateManager settings) {
    instance.settings = settings;
  }

  public static void injectPushData(
      YoutubeViewModel instance, EventLiveData<PushData> pushData) {
    instance.pushData = pushData;
  }

  /**
   * Must follow the field setters, because the lambdas subscribeAll wires read youtubeRepository
   * and errorHandler.
   */
  public static void subscribeModel(YoutubeViewModel model) {
    model.subscribeAll();
  }

}
