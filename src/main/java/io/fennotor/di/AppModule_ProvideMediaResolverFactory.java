/*
 * Supplies the ContentResolver that the media pickers query: get() takes a Context from the
 * provider and passes it to AppModule.provideMediaResolver, which returns that context's
 * getContentResolver(). A null resolver is stopped with a NullPointerException and the given
 * message.
 */
package io.fennotor.di;

import android.content.ContentResolver;
import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides the media resolver of {@link AppModule}. Not cached: each get() asks the module again.
 */
public final class AppModule_ProvideMediaResolverFactory implements e.d.d_2<ContentResolver> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  /**
   * The module instance is held and reused by every get(); only the Context is asked for again
   * each time.
   */
  public AppModule_ProvideMediaResolverFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModule_ProvideMediaResolverFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideMediaResolverFactory(module, contextProvider);
  }

  public static ContentResolver provideMediaResolver(AppModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideMediaResolver(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentResolver get() {
    return provideMediaResolver(module, contextProvider.get());
  }
}
