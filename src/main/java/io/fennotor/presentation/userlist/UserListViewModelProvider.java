package io.fennotor.presentation.userlist;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import io.fennotor.viewmodel.ViewModelFactory;

public abstract class UserListViewModelProvider {

    /**
     * Scoped to the host activity, so the fragment and its activity share the list's view model.
     * The fragment must be attached to a {@link UserListHost}.
     */
    static UserListViewModel provideViewModel(Fragment fragment, ViewModelFactory factory) {
        FragmentActivity activity = fragment.requireActivity();
        UserListHost host = (UserListHost) activity;
        return (UserListViewModel) ViewModelProviders.of(activity, factory).get(host.getUserListViewModelClass());
    }
}
