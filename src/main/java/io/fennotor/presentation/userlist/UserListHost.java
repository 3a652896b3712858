package io.fennotor.presentation.userlist;

import androidx.lifecycle.ViewModel;

/**
 * An activity that hosts a {@link UserListFragment}: it names the view model class of its list,
 * which the fragment's view model is then taken from (one instance per activity).
 */
public interface UserListHost {

    Class<? extends ViewModel> getUserListViewModelClass();
}
