package io.fennotor.media;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.util.ChatLog;

/**
 * Each get() builds a fresh ChatLog, the media saver the viewers and the deep link router use.
 * It saves through the system download manager, so the file API handed in is not needed.
 */
public final class FileUploader_Factory implements Factory<ChatLog> {
  private final Provider<Context> contextProvider;

  public FileUploader_Factory(Provider<Context> contextProvider, Provider<?> fileApiProvider) {
    this.contextProvider = contextProvider;
  }

  public static FileUploader_Factory create(Provider<Context> contextProvider, Provider<?> fileApiProvider) {
    return new FileUploader_Factory(contextProvider, fileApiProvider);
  }

  @Override
  public ChatLog get() {
    return new ChatLog(contextProvider.get());
  }
}
