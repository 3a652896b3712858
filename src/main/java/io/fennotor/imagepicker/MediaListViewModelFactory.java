/*
 * Builds a MediaListViewModel for Dagger. get() takes one value from each of the five providers
 * and constructs the view model with the Application. It assigns the error handler, ImageUploader,
 * content resolver and upload repository through the BaseImagePickerViewModelMembersInjector
 * setters, because those fields belong to the parent view model. It then calls
 * MediaListViewModelMembersInjector.initialize. create and provideInstance are static so component
 * code can build the factory or an instance directly.
 */
package io.fennotor.imagepicker;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ErrorHandler;

public final class MediaListViewModelFactory implements Factory<MediaListViewModel> {
  @Override
  public MediaListViewModel get() {
    return provideInstance(applicationProvider, errorHandlerProvider, repositoryProvider, contentResolverProvider, uploadProvider);
  }

  public static MediaListViewModelFactory create(
      Provider<Application> applicationProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ImageUploader> repositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<UploadRepository> uploadProvider) {
    return new MediaListViewModelFactory(applicationProvider, errorHandlerProvider, repositoryProvider, contentResolverProvider, uploadProvider);
  }

  public static MediaListViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ImageUploader> repositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<UploadRepository> uploadProvider) {
    MediaListViewModel instance = new MediaListViewModel(applicationProvider.get());
    BaseImagePickerViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseImagePickerViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseImagePickerViewModelMembersInjector.injectContentResolver(instance, contentResolverProvider.get());
    BaseImagePickerViewModelMembersInjector.injectUploadManager(instance, uploadProvider.get());
    // Runs subscribe only after all four assignments, so the subscriptions see the injected fields
    // already set.
    MediaListViewModelMembersInjector.initialize(instance);
    return instance;
  }

  private final Provider<Application> applicationProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageUploader stored in the view model's imageRepository field.
   */
  private final Provider<ImageUploader> repositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<UploadRepository> uploadProvider;

  public MediaListViewModelFactory(Provider<Application> applicationProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ImageUploader> repositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<UploadRepository> uploadProvider) {
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.repositoryProvider = repositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.uploadProvider = uploadProvider;
  }
}
