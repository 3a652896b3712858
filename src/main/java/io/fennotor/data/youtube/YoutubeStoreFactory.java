package io.fennotor.data.youtube;

import e.d.d_2;
import h.a.a_2;

public final class YoutubeStoreFactory implements d_2<YoutubeStore> {
  private final a_2<YoutubeApi> apiProvider;

  public YoutubeStoreFactory(a_2<YoutubeApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public YoutubeStore get() {
    return newYoutubeStore(apiProvider.get());
  }

  public static YoutubeStoreFactory create(a_2<YoutubeApi> apiProvider) {
    return new YoutubeStoreFactory(apiProvider);
  }

  public static YoutubeStore newYoutubeStore(YoutubeApi api) {
    YoutubeStore instance = new YoutubeStore();
    instance.api = api;
    return instance;
  }
}
