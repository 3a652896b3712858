/*
 * Builds VideoExporter for Dagger. newInstance passes the Context to the package-private
 * constructor, then sets web and story through VideoExporterMembersInjector. get() creates a new
 * exporter on every call, and create only wraps the constructor.
 */
package io.fennotor.presentation.export.maker;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;

public final class VideoExporterFactory implements Factory<VideoExporter> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiService> webProvider;

  private final Provider<MyStoryRepository> storyProvider;

  public VideoExporterFactory(Provider<Context> contextProvider, Provider<ApiService> webProvider,
      Provider<MyStoryRepository> storyProvider) {
    this.contextProvider = contextProvider;
    this.webProvider = webProvider;
    this.storyProvider = storyProvider;
  }

  @Override
  public VideoExporter get() {
    return newInstance(contextProvider, webProvider, storyProvider);
  }

  public static VideoExporterFactory create(Provider<Context> contextProvider,
      Provider<ApiService> webProvider, Provider<MyStoryRepository> storyProvider) {
    return new VideoExporterFactory(contextProvider, webProvider, storyProvider);
  }

  public static VideoExporter newInstance(Provider<Context> contextProvider,
      Provider<ApiService> webProvider, Provider<MyStoryRepository> storyProvider) {
    // The factory must stay in this package to reach the package-private constructor.
    VideoExporter instance = new VideoExporter(contextProvider.get());
    // The constructor reads neither field, so setting them afterwards is enough, but export must
    // not run before both are set.
    VideoExporterMembersInjector.injectWeb(instance, webProvider.get());
    VideoExporterMembersInjector.injectStory(instance, storyProvider.get());
    return instance;
  }
}
