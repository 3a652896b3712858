/*
 * Builds a new TagStore on each get() with the no-argument constructor. It then fills the
 * package-private api field, inherited from TagRepository, with the TagApi taken from the
 * provider.
 */
package io.fennotor.data.tag;

import e.d.d_2;
import javax.inject.Provider;

public final class TagStoreFactory implements d_2<TagStore> {
  private final Provider<TagApi> apiProvider;

  public TagStoreFactory(Provider<TagApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public TagStore get() {
    return newTagStore(apiProvider.get());
  }

  public static TagStoreFactory create(Provider<TagApi> apiProvider) {
    return new TagStoreFactory(apiProvider);
  }

  public static TagStore newTagStore(TagApi api) {
    TagStore instance = new TagStore();
    instance.api = api;
    return instance;
  }
}
