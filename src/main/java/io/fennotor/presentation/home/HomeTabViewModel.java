/*
 * Holds tab-level state: the story type chosen by pager page and the selected feed tag as an
 * (index, name) pair. HomeViewModelProviders scopes it to the host activity, so every fragment of
 * that activity that asks for it gets the same instance.
 */
package io.fennotor.presentation.home;

import android.app.Application;
import android.util.Pair;

import androidx.lifecycle.AndroidViewModel;

import io.fennotor.data.story.feedstory.FragmentStoryType;
import io.fennotor.extension.aac.ObservableValue;

public class HomeTabViewModel extends AndroidViewModel {

    /**
     * HomeFragment sends index 0 with an empty name for the all-posts row, and any other index
     * with that row's tag name.
     */
    private ObservableValue<Pair<Integer, String>> selectedTag = new ObservableValue<>();
    private ObservableValue<FragmentStoryType> storyType = new ObservableValue<>();

    public HomeTabViewModel(Application application) {
        super(application);
    }

    public ObservableValue<FragmentStoryType> getStoryType() {
        return storyType;
    }

    public void setStoryType(FragmentStoryType storyType) {
        this.storyType.setValue(storyType);
    }

    public void setSelectedTag(int index, String value) {
        selectedTag.setValue(Pair.create(index, value));
    }
}
