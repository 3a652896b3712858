/*
 * Declares what the actor dialog needs from a view model. The dialog renders getSelectedActor and
 * closes when it equals Actor.EMPTY, and it compares getActorList ids with that actor to decide
 * whether to show the delete button.
 */
package io.fennotor.presentation.actorediting;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.ActorType;
import io.fennotor.extension.aac.ActorLiveData;
import io.fennotor.extension.aac.ObservableValue;

import java.util.ArrayList;

public interface ActorEditingViewModel {
    ObservableValue<Actor> getSelectedActor();

    void setActorName(String name);

    void setActorType(ActorType actorType);

    void setProfileImage(Uri uri);

    void deleteActor();

    boolean isEditing();

    void saveActor();

    LiveData<ArrayList<Actor>> getActorList();
}
