/*
 * Builds a new UploadRepository on every get call and sets its uploadApi field through the members
 * injector, drawing a fresh value from the provider each time.
 */
package io.fennotor.data.upload;

import e.d.Factory;

import javax.inject.Provider;

public final class UploadRepositoryFactory implements Factory<UploadRepository> {
  private final Provider<UploadApi> uploadApiProvider;

  public UploadRepositoryFactory(Provider<UploadApi> uploadApiProvider) {
    this.uploadApiProvider = uploadApiProvider;
  }

  @Override
  public UploadRepository get() {
    return newInstance(uploadApiProvider);
  }

  public static UploadRepositoryFactory create(Provider<UploadApi> uploadApiProvider) {
    return new UploadRepositoryFactory(uploadApiProvider);
  }

  /**
   * The repository is created first and its field filled in afterwards, so the instance is only
   * usable once the injector call below has completed.
   */
  public static UploadRepository newInstance(Provider<UploadApi> uploadApiProvider) {
    UploadRepository instance = new UploadRepository();
    UploadRepositoryMembersInjector.injectUploadApi(instance, uploadApiProvider.get());
    return instance;
  }
}
