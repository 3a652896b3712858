/*
 * Supplies UserApi for injection: each get() asks NetworkModule to create the service again, and
 * provideUserApi rejects a null result.
 */
package io.fennotor.data.user;

import e.d.d_2;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class UserApiFactory implements d_2<UserApi> {
  private final Provider<NetworkModule> networkModuleProvider;

  public UserApiFactory(Provider<NetworkModule> networkModuleProvider) {
    this.networkModuleProvider = networkModuleProvider;
  }

  @Override
  public UserApi get() {
    return provideUserApi(networkModuleProvider.get());
  }

  public static UserApiFactory create(Provider<NetworkModule> networkModuleProvider) {
    return new UserApiFactory(networkModuleProvider);
  }

  public static UserApi provideUserApi(NetworkModule networkModule) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when
    // createService returns null, instead of injecting null.
    return Preconditions.checkNotNull(networkModule.createService(UserApi.class), "Cannot return null from a non-@Nullable @Provides method");
  }
}
