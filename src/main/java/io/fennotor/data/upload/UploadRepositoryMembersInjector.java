/*
 * Fills an UploadRepository's package-private uploadApi field, casting the untyped argument to
 * UploadApi.
 */
package io.fennotor.data.upload;

import e.MembersInjector;

public final class UploadRepositoryMembersInjector implements MembersInjector<UploadRepository> {
  public static void injectUploadApi(UploadRepository instance, Object uploadApi) {
    instance.uploadApi = (UploadApi) uploadApi;
  }
}
