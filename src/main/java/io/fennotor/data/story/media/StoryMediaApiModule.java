/*
 * Builds the media API as a Retrofit service through the shared network module.
 */
package io.fennotor.data.story.media;

import io.fennotor.data.NetworkModule;

public class StoryMediaApiModule {

    static StoryMediaApi provideStoryMediaApi(NetworkModule networkModule) {
        return networkModule.createService(StoryMediaApi.class);
    }
}
