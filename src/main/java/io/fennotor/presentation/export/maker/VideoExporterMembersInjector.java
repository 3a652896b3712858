/*
 * Sets VideoExporter's package-private web and story fields, either from the two providers in
 * injectMembers or through the static setters that VideoExporterFactory calls.
 */
package io.fennotor.presentation.export.maker;

import dagger.MembersInjector;

import javax.inject.Provider;

import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.data.web.ApiService;

public final class VideoExporterMembersInjector implements MembersInjector<VideoExporter> {

  @Override
  public void injectMembers(VideoExporter instance) {
    // Each call resolves both providers again.
    injectWeb(instance, webProvider.get());
    injectStory(instance, storyProvider.get());
  }

  public static void injectWeb(VideoExporter instance, ApiService web) {
    instance.web = web;
  }

  public static void injectStory(VideoExporter instance, MyStoryRepository story) {
    instance.story = story;
  }

  private final Provider<ApiService> webProvider;

  private final Provider<MyStoryRepository> storyProvider;

  public VideoExporterMembersInjector(Provider<ApiService> webProvider, Provider<MyStoryRepository> storyProvider) {
    this.webProvider = webProvider;
    this.storyProvider = storyProvider;
  }
}
