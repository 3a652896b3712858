/*
 * Dagger-style factory that builds a VideoExporter2 from the Context provider. It then sets the
 * instance's web, author and story fields from their own providers.
 */
package io.fennotor.presentation.export.maker;

import android.content.Context;

import dagger.internal.Factory;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;

import javax.inject.Provider;

public final class VideoExporterFactory2 implements Factory<VideoExporter2> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> webProvider;

  private final Provider<AuthorRepository> authorProvider;

  private final Provider<MyStoryRepository> storyProvider;

  public VideoExporterFactory2(Provider<Context> contextProvider, Provider<ApiService> webProvider,
      Provider<AuthorRepository> authorProvider, Provider<MyStoryRepository> storyProvider) {
    this.contextProvider = contextProvider;
    this.webProvider = webProvider;
    this.authorProvider = authorProvider;
    this.storyProvider = storyProvider;
  }

  @Override
  public VideoExporter2 get() {
    // Each get() builds a new instance and pulls a fresh value from every provider; nothing is
    // cached here.
    return newInstance(contextProvider, webProvider, authorProvider, storyProvider);
  }

  public static VideoExporterFactory2 create(Provider<Context> contextProvider,
      Provider<ApiService> webProvider, Provider<AuthorRepository> authorProvider,
      Provider<MyStoryRepository> storyProvider) {
    return new VideoExporterFactory2(contextProvider, webProvider, authorProvider, storyProvider);
  }

  public static VideoExporter2 newInstance(Provider<Context> contextProvider,
      Provider<ApiService> webProvider, Provider<AuthorRepository> authorProvider,
      Provider<MyStoryRepository> storyProvider) {
    // The constructor takes only the Context. The web, author and story fields that make reads are
    // set afterwards, so the instance is complete only once this method returns.
    VideoExporter2 instance = new VideoExporter2(contextProvider.get());
    instance.web = webProvider.get();
    instance.author = authorProvider.get();
    instance.story = storyProvider.get();
    return instance;
  }
}
