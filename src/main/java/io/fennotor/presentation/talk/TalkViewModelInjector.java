/*
 * Static setters that write services into TalkViewModel's package-private fields, plus
 * initViewModel, which calls init. TalkViewModelFactory calls the four setters first and
 * initViewModel last. Each setter overwrites whatever the field held.
 */
package io.fennotor.presentation.talk;

import e.b_2;

import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.punish.PunishRepository;
import io.fennotor.data.story.mystory.MyStoryRepository;
import io.fennotor.presentation.AppStateManager;

public final class TalkViewModelInjector implements b_2<TalkViewModel> {
    public static void injectAuthorService(TalkViewModel talkViewModel,
                                           AuthorRepository authorRepository) {
        talkViewModel.authorService = authorRepository;
    }

    public static void injectMyStoryService(TalkViewModel talkViewModel,
                                            MyStoryRepository myStoryRepository) {
        talkViewModel.myStoryService = myStoryRepository;
    }

    public static void injectPreferenceStore(TalkViewModel talkViewModel,
                                             AppStateManager appStateManager) {
        talkViewModel.preferenceStore = appStateManager;
    }

    /**
     * Call only after the four inject methods, since init runs against the injected fields.
     */
    public static void initViewModel(TalkViewModel talkViewModel) {
        talkViewModel.init();
    }

    public static void injectPunishService(TalkViewModel talkViewModel,
                                           PunishRepository punishRepository) {
        talkViewModel.punishService = punishRepository;
    }
}
