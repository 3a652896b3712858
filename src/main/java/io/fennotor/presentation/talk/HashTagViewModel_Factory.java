/*
 * Builds a HashTagViewModel from an Application provider and a TagStore provider. get delegates to
 * newInstance, which constructs the view model, injects tagRepository and then runs the init hook,
 * in that order. Each get call asks both providers again and returns a new instance.
 */
package io.fennotor.presentation.talk;

import android.app.Application;

import e.d.d_2;

import javax.inject.Provider;

import io.fennotor.data.tag.TagStore;

public final class HashTagViewModel_Factory implements d_2<HashTagViewModel> {
        private final Provider<Application> applicationProvider;
        private final Provider<TagStore> tagRepositoryProvider;

        public HashTagViewModel_Factory(Provider<Application> applicationProvider, Provider<TagStore> tagRepositoryProvider) {
            this.applicationProvider = applicationProvider;
            this.tagRepositoryProvider = tagRepositoryProvider;
        }

        @Override
        public HashTagViewModel get() {
            return newInstance(this.applicationProvider, this.tagRepositoryProvider);
        }

        public static HashTagViewModel_Factory create(Provider<Application> applicationProvider, Provider<TagStore> tagRepositoryProvider) {
            return new HashTagViewModel_Factory(applicationProvider, tagRepositoryProvider);
        }

        public static HashTagViewModel newInstance(Provider<Application> applicationProvider, Provider<TagStore> tagRepositoryProvider) {
            // The repository is set before injectInit calls onInitialized, so that hook can
            // already use tagRepository.
            HashTagViewModel viewModel = new HashTagViewModel(applicationProvider.get());
            HashTagViewModel_MembersInjector.injectTagRepository(viewModel, tagRepositoryProvider.get());
            HashTagViewModel_MembersInjector.injectInit(viewModel);
            return viewModel;
        }
}
