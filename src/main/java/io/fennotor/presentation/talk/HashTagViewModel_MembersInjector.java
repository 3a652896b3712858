/*
 * Static setters for HashTagViewModel: one stores a TagStore in tagRepository and the other calls
 * onInitialized; HashTagViewModel_Factory calls the setter first.
 */
package io.fennotor.presentation.talk;

import e.b_2;

import io.fennotor.data.tag.TagStore;

public final class HashTagViewModel_MembersInjector implements b_2<HashTagViewModel> {
        public static void injectInit(HashTagViewModel instance) {
            instance.onInitialized();
        }

        public static void injectTagRepository(HashTagViewModel instance, TagStore tagStore) {
            instance.tagRepository = tagStore;
        }
}
