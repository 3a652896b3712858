/*
 * Supplies an Android ContentResolver on demand. get reads a Context from the provider and passes
 * it to ContentResolverModule.resolveContentResolver, which asks that Context for its resolver. A
 * null result makes Preconditions.checkNotNull throw with the given message, so null never reaches
 * the caller. The static create, provideInstance and proxy methods run the same steps without a
 * factory instance.
 */
package io.fennotor.di;

import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContentResolverFactory implements Factory<ContentResolver> {
  private final ContentResolverModule module;

  private final Provider<Context> contextProvider;

  public ContentResolverFactory(
      ContentResolverModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static ContentResolverFactory create(
      ContentResolverModule module, Provider<Context> contextProvider) {
    return new ContentResolverFactory(module, contextProvider);
  }

  public static ContentResolver provideInstance(
      ContentResolverModule module, Provider<Context> contextProvider) {
    return proxyProvideContentResolver(module, contextProvider.get());
  }

  public static ContentResolver proxyProvideContentResolver(
      ContentResolverModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.resolveContentResolver(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ContentResolver get() {
    // Nothing is cached here; each call fetches the Context again and queries it again.
    return provideInstance(module, contextProvider);
  }
}
