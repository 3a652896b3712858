package io.fennotor.data.tag;

import e.d.d_2;
import h.a.a_2;

public final class TagStoreFactory implements d_2<TagStore> {
  private final a_2<TagApi> apiProvider;

  public TagStoreFactory(a_2<TagApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TagStore get() {
    return newTagStore(apiProvider.get());
  }

  public static TagStoreFactory create(a_2<TagApi> apiProvider) {
    return new TagStoreFactory(apiProvider);
  }

  public static TagStore newTagStore(TagApi api) {
    TagStore instance = new TagStore();
    instance.api = api;
    return instance;
  }
}
