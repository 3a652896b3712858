package io.fennotor.presentation.talk;

import android.app.Application;

/**
 * The chat-style story editor's view model under the name the editor screens and the view-model
 * map use. It is {@link TalkViewModel3} (its {@code EditMode} is TalkViewModel3's), shared by
 * TalkActivity and TalkFragment through the activity's store.
 */
public class TalkEditorViewModel extends TalkViewModel3 {

    public TalkEditorViewModel(Application application) {
        super(application);
    }
}
