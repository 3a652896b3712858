/*
 * Builds a fully wired ImagePickerViewModel for Dagger. get() takes one value from each of the
 * five providers held in the fields and constructs the view model with the Application. It then
 * assigns the error handler, image uploader, content resolver and upload repository through
 * BaseImagePickerViewModelMembersInjector, and calls initialize last. The static create and
 * provideInstance let component code build either the factory or an instance without first holding
 * a factory object.
 */
package io.fennotor.imagepicker;

import android.app.Application;
import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ErrorHandler;

public final class BaseImagePickerViewModelFactory implements Factory<ImagePickerViewModel> {
  @Override
  public ImagePickerViewModel get() {
    return provideInstance(applicationProvider, errorHandlerProvider, repositoryProvider, contentResolverProvider, uploadProvider);
  }

  public static BaseImagePickerViewModelFactory create(
      Provider<Application> applicationProvider, Provider<ErrorHandler> errorHandlerProvider,
      Provider<ImageUploader> repositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<UploadRepository> uploadProvider) {
    return new BaseImagePickerViewModelFactory(applicationProvider, errorHandlerProvider, repositoryProvider, contentResolverProvider, uploadProvider);
  }

  /**
   * Applies only the constructor argument; every injected field stays unset until provideInstance
   * assigns it.
   */
  public static ImagePickerViewModel newInstance(Application application) {
    return new ImagePickerViewModel(application);
  }

  /**
   * Order matters here. initialize calls subscribe on the view model, so it runs only after all
   * four fields are assigned, and subscribe then sees them set rather than null.
   */
  public static ImagePickerViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<ImageUploader> repositoryProvider,
      Provider<ContentResolver> contentResolverProvider,
      Provider<UploadRepository> uploadProvider) {
    // Each call asks every provider for a value once, so whether two view models share a
    // dependency depends on how that provider is scoped.
    ImagePickerViewModel instance = newInstance(applicationProvider.get());
    BaseImagePickerViewModelMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BaseImagePickerViewModelMembersInjector.injectRepository(instance, repositoryProvider.get());
    BaseImagePickerViewModelMembersInjector.injectContentResolver(instance, contentResolverProvider.get());
    BaseImagePickerViewModelMembersInjector.injectUploadManager(instance, uploadProvider.get());
    BaseImagePickerViewModelMembersInjector.initialize(instance);
    return instance;
  }

  private final Provider<Application> applicationProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Supplies the ImageUploader that ends up in the view model's imageRepository field.
   */
  private final Provider<ImageUploader> repositoryProvider;

  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<UploadRepository> uploadProvider;

  public BaseImagePickerViewModelFactory(Provider<Application> applicationProvider,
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
