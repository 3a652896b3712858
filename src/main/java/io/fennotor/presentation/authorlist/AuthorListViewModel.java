/*
 * View model behind the author list. loadAuthors combines the author stream with the
 * current-author stream into list rows and adds an add-author row while there are fewer than three
 * authors. Creating, deleting and selecting authors all go through the repository, and errors go
 * to errorSubject. Every subscription is kept in disposables and released in onCleared. repository
 * must be set before loadAuthors runs.
 */
package io.fennotor.presentation.authorlist;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import d.d.a.i_2;

import io.reactivex.disposables.CompositeDisposable;
import g.a.f_2;

import io.fennotor.data.author.Author;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.util.Callback;

import java.util.ArrayList;

public class AuthorListViewModel extends AndroidViewModel {

    /**
     * Package-private so that AuthorListViewModel_MembersInjector can assign it before
     * loadAuthors.
     */
    AuthorRepository repository;
    private CompositeDisposable disposables = new CompositeDisposable();
    private ObservableValue<Throwable> errorSubject;
    /**
     * Holds the row list the fragment passes to the adapter.
     */
    private ObservableValue<ArrayList<ListItem<AuthorListItemType>>> itemsSubject;
    private ObservableValue<Boolean> addEnabledSubject;


    public AuthorListViewModel(Application application) {
        super(application);
        errorSubject = new ObservableValue<>();
        itemsSubject = new ObservableValue<>();
        addEnabledSubject = new ObservableValue<>();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Releases every subscription added by the methods below.
        disposables.dispose();
    }

    void createAuthor(Callback<Boolean> callback) {
        // callback::onResult receives the repository's answer and errorSubject receives failures,
        // so the fragment's error observer shows them.
        disposables.add(
                repository.canAddAuthor()
                        .u(callback::onResult)
                        .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject)
        );
    }

    public ObservableValue<Boolean> getAddEnabled() {
        return addEnabledSubject;
    }

    public ObservableValue<ArrayList<ListItem<AuthorListItemType>>> getItems() {
        return itemsSubject;
    }


    public ObservableValue<Throwable> getErrors() {
        return errorSubject;
    }

    void loadAuthors() {
        disposables.add(
                f_2.l(
                        repository.observeAuthors(),
                        repository.observeCurrentAuthor(),
                        (authors, selectedAuthor) -> i_2.V(authors)
                                .Q(author -> new AuthorItem(author, author.getAuthorSeq() == selectedAuthor.getAuthorSeq()))
                                .f0(item -> !item.isSelected())
                                .i0()
                )
                        .a0(items -> {
                            // Copies the rows into a fresh list so the add row can be appended.
                            ArrayList<ListItem<AuthorListItemType>> all = new ArrayList<>(items);
                            // Example: two authors give three rows, with the add row last; three
                            // authors give three rows and no add row.
                            if (items.size() < 3) {
                                all.add(new AddAuthorItem());
                            }
                            return all;
                        })
                        .v0(itemsSubject)
        );

        disposables.add(
                repository.observeCurrentAuthor()
                        .a0(author -> true)
                        .v0(addEnabledSubject)
        );

    }

    public void deleteAuthor(long authorSeq) {
        disposables.add(
                repository.removeAuthor(authorSeq)
                        .L(io.reactivex.internal.functions.Functions.emptyConsumer(), errorSubject)
        );
    }

    public void selectAuthor(Author author) {
        // Sets the current author directly on the repository, with nothing added to disposables.
        repository.setCurrentAuthor(author);
    }
}
