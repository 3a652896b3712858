/*
 * Supplies the FollowApi that NetworkModule builds. get() fetches the NetworkModule from its
 * provider on each call and asks it to create the service.
 */
package io.fennotor.data.follow;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class FollowApiFactory implements d_2<FollowApi> {
  private final Provider<NetworkModule> networkModuleProvider;

  public FollowApiFactory(Provider<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public FollowApi get() {
    return provideFollowApi(networkModuleProvider.get());
  }

  public static FollowApiFactory create(Provider<NetworkModule> networkModuleProvider) {
    return new FollowApiFactory(networkModuleProvider);
  }

  public static FollowApi provideFollowApi(NetworkModule networkModule) {
    // checkNotNull turns a null service into a NullPointerException with this message instead of
    // handing null on.
    return Preconditions.checkNotNull(networkModule.createService(FollowApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
