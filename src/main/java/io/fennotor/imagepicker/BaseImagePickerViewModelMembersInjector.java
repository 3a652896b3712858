/*
 * Assigns the four injected fields of an ImagePickerViewModel and then starts it. Each static
 * inject method writes one package-visible field directly. injectMembers reads the providers given
 * to the constructor, runs the same four assignments, and calls initialize. The view-model
 * factories call these static methods too, so they share both the field mapping and the rule that
 * initialize comes last.
 */
package io.fennotor.imagepicker;

import javax.inject.Provider;

import android.content.ContentResolver;

import dagger.MembersInjector;

import io.fennotor.data.upload.UploadRepository;
import io.fennotor.error.ErrorHandler;

public final class BaseImagePickerViewModelMembersInjector implements MembersInjector<ImagePickerViewModel> {

  public static void injectErrorHandler(ImagePickerViewModel instance,
      ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectRepository(ImagePickerViewModel instance,
      ImageUploader imageRepository) {
    instance.imageRepository = imageRepository;
  }

  public static void injectContentResolver(ImagePickerViewModel instance,
      ContentResolver contentResolver) {
    instance.contentResolver = contentResolver;
  }

  /**
   * The method name and the field differ: the UploadRepository is stored in the field named
   * uploader.
   */
  public static void injectUploadManager(ImagePickerViewModel instance, UploadRepository uploader) {
    instance.uploader = uploader;
  }

  /**
   * Calls subscribe on the view model. Callers run this after every inject method, so it must stay
   * the final step.
   */
  public static void initialize(ImagePickerViewModel instance) {
    instance.subscribe();
  }

  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<ImageUploader> imageRepositoryProvider;
  private final Provider<ContentResolver> contentResolverProvider;
  private final Provider<UploadRepository> uploaderProvider;

  public BaseImagePickerViewModelMembersInjector(Provider<ErrorHandler> errorHandlerProvider, Provider<ImageUploader> imageRepositoryProvider, Provider<ContentResolver> contentResolverProvider, Provider<UploadRepository> uploaderProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.imageRepositoryProvider = imageRepositoryProvider;
    this.contentResolverProvider = contentResolverProvider;
    this.uploaderProvider = uploaderProvider;
  }

  public static BaseImagePickerViewModelMembersInjector create(Provider<ErrorHandler> errorHandlerProvider, Provider<ImageUploader> imageRepositoryProvider, Provider<ContentResolver> contentResolverProvider, Provider<UploadRepository> uploaderProvider) {
    return new BaseImagePickerViewModelMembersInjector(errorHandlerProvider, imageRepositoryProvider, contentResolverProvider, uploaderProvider);
  }

  /**
   * Each injection calls get() on all four providers afresh. initialize follows the assignments,
   * matching the order the factories use.
   */
  @Override
  public void injectMembers(ImagePickerViewModel instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectRepository(instance, imageRepositoryProvider.get());
    injectContentResolver(instance, contentResolverProvider.get());
    injectUploadManager(instance, uploaderProvider.get());
    initialize(instance);
  }
}
