/*
 * Builds CommentApi on demand from a Provider of NetworkModule. Being in this package lets it name
 * the package-private interface. get() pulls a NetworkModule, calls
 * CommentApiModule.provideCommentApi and rejects null.
 */
package io.fennotor.data.comment;

import javax.inject.Provider;

import io.fennotor.data.NetworkModule;

public final class CommentApiModule_ProvideCommentApiFactory
    implements e.d.d_2<CommentApi> {
  private final Provider<NetworkModule> serviceProvider;

  public CommentApiModule_ProvideCommentApiFactory(
      Provider<NetworkModule> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static CommentApiModule_ProvideCommentApiFactory create(
      Provider<NetworkModule> serviceProvider) {
    return new CommentApiModule_ProvideCommentApiFactory(serviceProvider);
  }

  public static CommentApi provideCommentApiFromProvider(
      Provider<NetworkModule> serviceProvider) {
    return provideCommentApi(serviceProvider.get());
  }

  public static CommentApi provideCommentApi(NetworkModule service) {
    CommentApi provided = CommentApiModule.provideCommentApi(service);
    // Throws NullPointerException with this message if createService returned null, so get never
    // yields null.
    dagger.internal.Preconditions.checkNotNull(
        provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  @Override
  public CommentApi get() {
    // No caching: every call fetches a NetworkModule again and runs createService again.
    return provideCommentApiFromProvider(serviceProvider);
  }
}
