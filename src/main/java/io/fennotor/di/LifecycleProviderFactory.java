/*
 * Supplies a LifecycleHelper for a LifecycleOwner. get pulls the owner from its provider and hands
 * it, through the static provideAacViewModel, to FragmentProvidesModule.provideLifecycleObserver.
 * A null result makes Preconditions.checkNotNull throw instead of being returned.
 */
package io.fennotor.di;

import androidx.lifecycle.LifecycleOwner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.fennotor.extension.aac.LifecycleHelper;

import javax.inject.Provider;

public final class LifecycleProviderFactory implements Factory<LifecycleHelper> {
  private final Provider<LifecycleOwner> ownerProvider;

  public LifecycleProviderFactory(Provider<LifecycleOwner> ownerProvider) {
    this.ownerProvider = ownerProvider;
  }

  public static LifecycleHelper provideAacViewModel(androidx.lifecycle.LifecycleOwner owner) {
    return Preconditions.checkNotNull(
        FragmentProvidesModule.provideLifecycleObserver(owner),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LifecycleHelper get() {
    // A new owner lookup and module call happen on each get; nothing here is cached.
    return provideAacViewModel(ownerProvider.get());
  }
}
