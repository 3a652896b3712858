/*
 * Fills nine fields of DirectChatMainFragment by direct assignment. The constructor keeps one
 * Provider per dependency. Each injectMembers call asks every Provider for one value and passes it
 * to a static inject method that assigns exactly one field. The field that a static method fills
 * is given by the assignment inside it, not by the method's name, so trace each value through that
 * assignment. If a Provider throws partway through, the fields after it remain unset.
 */
package io.fennotor.presentation.chat.chatroom.direct;

import com.bumptech.glide.RequestManager;

import dagger.MembersInjector;

import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.badge.NotificationHelper;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.chat.chatroom.ChatRoomViewModel;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.youtube.YoutubeResultRequester;

import javax.inject.Provider;

public final class DirectChatMainFragmentMembersInjector implements MembersInjector<DirectChatMainFragment> {
  /**
   * Supplies the DirectChatViewModel that injectDirectChatViewModel assigns to chatPresenter.
   */
  private final Provider<DirectChatViewModel> chatPresenterProvider;

  /**
   * Supplies the NotificationHelper that injectPreferences assigns to storage.
   */
  private final Provider<NotificationHelper> prefProvider;

  /**
   * Supplies the ErrorHandler3 that injectErrorHandler assigns to errorHandler.
   */
  private final Provider<ErrorHandler3> errorHandlerProvider;

  /**
   * Supplies the AmplitudeTracker that injectResourceProvider assigns to analyticsUser.
   */
  private final Provider<AmplitudeTracker> localStoreProvider;

  /**
   * Supplies the ImageCropper that injectScrollHelper assigns to filePicker.
   */
  private final Provider<ImageCropper> swipeHelperProvider;

  /**
   * Supplies the ImagePicker that injectAdapterHelper assigns to mediaPicker.
   */
  private final Provider<ImagePicker> imagePickerProvider;

  /**
   * Supplies the Glide RequestManager that injectGlideRequests assigns to glide.
   */
  private final Provider<RequestManager> glideRequestsProvider;

  /**
   * Supplies the ChatRoomViewModel that injectChatBaseViewModel assigns to viewModel.
   */
  private final Provider<ChatRoomViewModel> chatBaseViewModelProvider;

  /**
   * Supplies the YoutubeResultRequester that injectYoutubeHelper assigns to youtubePicker.
   */
  private final Provider<YoutubeResultRequester> youtubeHelperProvider;

  public DirectChatMainFragmentMembersInjector(
      Provider<DirectChatViewModel> chatPresenterProvider,
      Provider<NotificationHelper> prefProvider,
      Provider<ErrorHandler3> errorHandlerProvider,
      Provider<AmplitudeTracker> localStoreProvider,
      Provider<ImageCropper> swipeHelperProvider,
      Provider<ImagePicker> imagePickerProvider,
      Provider<RequestManager> glideRequestsProvider,
      Provider<ChatRoomViewModel> chatBaseViewModelProvider,
      Provider<YoutubeResultRequester> youtubeHelperProvider) {
    this.chatPresenterProvider = chatPresenterProvider;
    this.prefProvider = prefProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.localStoreProvider = localStoreProvider;
    this.swipeHelperProvider = swipeHelperProvider;
    this.imagePickerProvider = imagePickerProvider;
    this.glideRequestsProvider = glideRequestsProvider;
    this.chatBaseViewModelProvider = chatBaseViewModelProvider;
    this.youtubeHelperProvider = youtubeHelperProvider;
  }

  public static void injectChatBaseViewModel(DirectChatMainFragment instance,
      ChatRoomViewModel chatBaseViewModel) {
    instance.viewModel = chatBaseViewModel;
  }

  public static void injectDirectChatViewModel(DirectChatMainFragment instance,
      DirectChatViewModel directChatViewModel) {
    instance.chatPresenter = directChatViewModel;
  }

  public static void injectErrorHandler(DirectChatMainFragment instance,
      ErrorHandler3 errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectResourceProvider(DirectChatMainFragment instance,
      AmplitudeTracker localStore) {
    instance.analyticsUser = localStore;
  }

  public static void injectScrollHelper(DirectChatMainFragment instance,
      ImageCropper swipeHelper) {
    instance.filePicker = swipeHelper;
  }

  public static void injectAdapterHelper(DirectChatMainFragment instance,
      ImagePicker uiHelper) {
    instance.mediaPicker = uiHelper;
  }

  public static void injectPreferences(DirectChatMainFragment instance,
      NotificationHelper pref) {
    instance.storage = pref;
  }

  public static void injectGlideRequests(DirectChatMainFragment instance,
      RequestManager glideRequests) {
    instance.glide = glideRequests;
  }

  public static void injectYoutubeHelper(DirectChatMainFragment instance,
      YoutubeResultRequester youtubeHelper) {
    instance.youtubePicker = youtubeHelper;
  }

  @Override
  public void injectMembers(DirectChatMainFragment instance) {
    // Fields are assigned in this order, starting with the shared view model and ending with the
    // YouTube helper.
    injectChatBaseViewModel(instance, chatBaseViewModelProvider.get());
    injectDirectChatViewModel(instance, chatPresenterProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectResourceProvider(instance, localStoreProvider.get());
    injectScrollHelper(instance, swipeHelperProvider.get());
    injectAdapterHelper(instance, imagePickerProvider.get());
    injectPreferences(instance, prefProvider.get());
    injectGlideRequests(instance, glideRequestsProvider.get());
    injectYoutubeHelper(instance, youtubeHelperProvider.get());
  }
}
