/*
 * Builds ChatApi on demand from a Provider of NetworkModule. get() pulls a NetworkModule, hands it
 * to ChatApiModule.provideChatApi and rejects a null result.
 */
package io.fennotor.data.chat;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class ChatApiModule_ProvideChatApiFactory implements d_2<ChatApi> {
  private final Provider<NetworkModule> serviceProvider;

  public ChatApiModule_ProvideChatApiFactory(Provider<NetworkModule> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ChatApiModule_ProvideChatApiFactory create(
      Provider<NetworkModule> serviceProvider) {
    return new ChatApiModule_ProvideChatApiFactory(serviceProvider);
  }

  public static ChatApi provideChatApiFromProvider(Provider<NetworkModule> serviceProvider) {
    return provideChatApi(serviceProvider.get());
  }

  public static ChatApi provideChatApi(NetworkModule service) {
    ChatApi provided = ChatApiModule.provideChatApi(service);
    // Throws NullPointerException with this message if createService returned null, so get never
    // hands out null.
    dagger.internal.Preconditions.checkNotNull(
        provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public ChatApi get() {
    // Nothing is cached: each call asks serviceProvider again and runs createService again.
    return provideChatApiFromProvider(serviceProvider);
  }
}
