/*
 * Builds YoutubeStore objects for injection: get() takes a YoutubeApi from its provider, and
 * newYoutubeStore assigns it to the store's api field, which all three fetch methods call through.
 */
package io.fennotor.data.youtube;

import e.d.d_2;
import javax.inject.Provider;

public final class YoutubeStoreFactory implements d_2<YoutubeStore> {
  private final Provider<YoutubeApi> apiProvider;

  public YoutubeStoreFactory(Provider<YoutubeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YoutubeStore get() {
    return newYoutubeStore(apiProvider.get());
  }

  public static YoutubeStoreFactory create(Provider<YoutubeApi> apiProvider) {
    return new YoutubeStoreFactory(apiProvider);
  }

  public static YoutubeStore newYoutubeStore(YoutubeApi api) {
    YoutubeStore instance = new YoutubeStore();
    instance.api = api;
    return instance;
  }
}
