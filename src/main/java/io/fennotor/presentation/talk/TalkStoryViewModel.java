package io.fennotor.presentation.talk;

import android.app.Application;

/**
 * The blog-style story editor's view model under the name the editor screens and the view-model
 * map use. It is {@link TalkViewModel2}, shared by TalkActivity and TalkBlogFragment through the
 * activity's store.
 */
public class TalkStoryViewModel extends TalkViewModel2 {

    public TalkStoryViewModel(Application application) {
        super(application);
    }
}
