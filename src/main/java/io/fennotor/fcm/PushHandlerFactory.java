package io.fennotor.fcm;

import android.content.Context;

import e.d.d_2;

import h.a.a_2;

public final class PushHandlerFactory implements d_2<PushHandler> {
  private final a_2<Context> contextProvider;

  public PushHandlerFactory(a_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static PushHandlerFactory create(a_2<Context> contextProvider) {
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
