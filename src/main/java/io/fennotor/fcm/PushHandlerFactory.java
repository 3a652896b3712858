/*
 * Supplies PushHandler instances: get builds a new one on every call, with the context taken from
 * the provider at that moment, and newInstance does the same for a given context.
 */
package io.fennotor.fcm;

import android.content.Context;

import e.d.d_2;

import javax.inject.Provider;

public final class PushHandlerFactory implements d_2<PushHandler> {
  private final Provider<Context> contextProvider;

  public PushHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PushHandlerFactory create(Provider<Context> contextProvider) {
    return new PushHandlerFactory(contextProvider);
  }

  public static PushHandler newInstance(Context context) {
    return new PushHandler(context);
  }

  @Override
  public PushHandler get() {
    return newInstance(contextProvider.get());
  }
}
