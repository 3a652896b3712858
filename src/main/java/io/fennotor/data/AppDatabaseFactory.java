/*
 * Adapts DataModule.provideAppDatabase to the d_2 provider type, taking the Context from its
 * provider at each get() rather than when the factory is built.
 */
package io.fennotor.data;

import android.content.Context;
import e.d.d_2;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Opens AppDatabase through DataModule on every get(); the component keeps the result as a singleton.
 */
public final class AppDatabaseFactory implements d_2<AppDatabase> {
  private final Provider<Context> contextProvider;

  public AppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    return newAppDatabase(contextProvider.get());
  }

  public static AppDatabaseFactory create(Provider<Context> contextProvider) {
    return new AppDatabaseFactory(contextProvider);
  }

  /**
   * Usable without a factory instance; a null from DataModule makes checkNotNull throw
   * NullPointerException with the given message.
   */
  public static AppDatabase newAppDatabase(Context context) {
    return Preconditions.checkNotNull(DataModule.provideAppDatabase(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
