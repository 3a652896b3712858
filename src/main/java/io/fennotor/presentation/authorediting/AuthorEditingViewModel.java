/*
 * Holds the author being created or edited and runs the save. load either creates a new author
 * (seq -1) or observes an existing one and publishes it into authorState; the fragment's setters
 * then mutate that same Author object. save validates the name, checks it against the repository
 * for a new author and uploads a local profile image. Then, if authorState is not empty, it saves
 * through the repository, and it emits on loading. Failures from load and save go to errors. The
 * saving flag blocks overlapping saves, and onCleared disposes the subscriptions held in
 * disposables.
 */
package io.fennotor.presentation.authorediting;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.lifecycle.AndroidViewModel;

import com.annimon.stream.Optional;

import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.R;
import io.fennotor.data.author.Author;
import io.fennotor.data.author.OtherAuthor;
import io.fennotor.data.author.AuthorCheckName;
import io.fennotor.data.author.AuthorRepository;
import io.fennotor.data.upload.UploadRepository;
import io.fennotor.data.upload.UploadResult;
import io.fennotor.error.ClientException;
import io.fennotor.extension.aac.EventLiveData;
import io.fennotor.extension.aac.ListLiveData;
import io.fennotor.extension.aac.ObservableValue;
import io.fennotor.fcm.PushData;
import io.fennotor.util.FileUtils;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

public class AuthorEditingViewModel extends AndroidViewModel{
    AuthorRepository authorRepository;
    UploadRepository uploadRepository;

    EventLiveData<PushData> pushEvents;

    private ObservableValue<Throwable> errors = new ObservableValue<>();
    private ObservableValue<Boolean> loading = new ObservableValue<>();

    private ListLiveData<Author> authorState = new ListLiveData<>();

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * True from subscription until a save ends, in success or error; save returns early while it
     * is set.
     */
    private AtomicBoolean saving = new AtomicBoolean(false);

    private boolean isNewAuthor;
    private boolean transitionEnabled;

    public AuthorEditingViewModel(Application application) {
        super(application);
    }

    /**
     * A null path is treated as empty. Empty paths, and paths that are not file URLs, pass through
     * unchanged. A file URL is converted to a File and uploaded, the author's path is replaced by
     * the returned path, and that path is emitted.
     */
    private Maybe<?> uploadProfileIfNeeded(Author author) {
        String profilePath = ObjectUtils.defaultIfNull(author.getAuthorProfilePath(), "");
        return Maybe.just(profilePath)
                .filter(s -> !TextUtils.isEmpty(s))
                .filter(URLUtil::isFileUrl)
                .map(url -> {
                    File profile = FileUtils.toFile(url);
                    return profile;
                })
                .concatMap(profile -> uploadRepository.uploadProfileImage(profile).map(UploadResult::getPath).toMaybe().doOnSuccess(author::setAuthorProfilePath))
                .defaultIfEmpty(profilePath);
    }

    /**
     * A name that is empty after trimming fails with alert_empty_name. Only a new author (seq -1)
     * is checked against the repository, failing with alert_name_already_taken if the name exists;
     * an existing author skips the check. On success the same author is emitted.
     */
    private Maybe<Author> validateAndCheckName(Author author) {
        return Maybe.fromCallable(() -> {
            if (TextUtils.isEmpty(StringUtils.trimToEmpty(author.getAuthorName()))) throw new ClientException(getApplication().getString(R.string.alert_empty_name));
            return author.getAuthorName();
        }).flatMap(name -> {
            if (author.getAuthorSeq() == -1) {
                return authorRepository.checkAuthorName(name)
                        .map(AuthorCheckName::isExist)
                        .doOnSuccess(exist -> {
                                // Throwing inside doOnSuccess becomes an onError for the chain,
                                // which save's subscriber forwards to errors.
                                if (exist) throw new ClientException(getApplication().getString(R.string.alert_name_already_taken));
                        })
                        .toMaybe();
            }
            else return Maybe.just(true);
        }).map(exists -> author);
    }

    /**
     * Returns true when authorState holds content; save calls saveAuthor only in that case.
     */
    private boolean isAuthorEmpty() {
        return !authorState.isEmpty();
    }
    /**
     * Both setters mutate the current author in place without republishing, so showAuthor does not
     * run again; they do nothing until an author has loaded.
     */
    public void setBio(String bio) {
        Optional.ofNullable(authorState.getValue()).ifPresent(a -> a.setAuthorBio(bio));
    }

    public void setName(String name) {
        Optional.ofNullable(authorState.getValue()).ifPresent(a -> a.setAuthorName(name));
    }

    public void setProfileUri(Uri profileUri) {
        Optional.ofNullable(authorState.getValue()).ifPresent(a -> {
            a.setAuthorProfilePath(profileUri.toString());
            // update republishes the author, so showAuthor reloads the image and also resets the
            // text fields from the author's values.
            authorState.update(a);
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        disposables.dispose();
    }

    public void save() {
        Optional.ofNullable(authorState.getValue()).ifPresent(a -> {
            if (saving.get()) return;
            disposables.add(validateAndCheckName(a)
                    .doOnSubscribe(c -> saving.set(true))
                    .flatMap(authorAfterUpdate -> uploadProfileIfNeeded(authorAfterUpdate))
                    .flatMapSingle(o -> {
                        if(isAuthorEmpty()){
                            a.setAuthorBio(a.getAuthorBio());
                            return authorRepository.saveAuthor(a);
                        }
                        else {
                            return Single.just(a);
                        }
                    })
                    .doOnEvent((author, throwable) -> saving.set(false))
                    .doOnSuccess(newAuthor -> {
                        // Only a newly created author becomes the repository's current author.
                        if (isNewAuthor) authorRepository.setCurrentAuthor(newAuthor);
                    })
                    .subscribe(author -> {
                        // Emitting true here is what makes the fragment finish the activity.
                        loading.setValue(true);
                    }, errors));
        });
    }

    public ListLiveData<Author> getAuthorState() {
        return authorState;
    }

    public ObservableValue<Boolean> getLoading() {
        return loading;
    }

    public EventLiveData<PushData> getPushEvents() {
        return pushEvents;
    }

    public ObservableValue<Throwable> getErrors() {
        return errors;
    }

    public void load(long seq, boolean transition) {
        // Must run before setupViews reads isNewAuthorMode or isTransitionEnabled; the activity
        // calls it in onCreate.
        isNewAuthor = seq == -1;
        if (isNewAuthor) {
            disposables.add(authorRepository.createNewAuthor()
                .subscribe(newAuthor -> {
                    authorState.setValue(newAuthor);
                }, errors));
        } else {
            disposables.add(authorRepository.observeAuthor(seq)
                    .P().subscribe(author -> {
                        authorState.setValue(author);
                    }, errors));
        }
        transitionEnabled = transition;
    }

    public boolean isTransitionEnabled() {
        return transitionEnabled;
    }

    public boolean isNewAuthorMode() {
        return isNewAuthor;
    }

    /**
     * Marks another author as blocked or not (AuthorUpdateFunction); the signed-in user's own
     * authors have no block state.
     */
    static void setBlockState(Author author, Boolean blocked) {
        // A null blocked value counts as not blocked; authors that are not an OtherAuthor are left
        // untouched.
        if (author instanceof OtherAuthor) {
            ((OtherAuthor) author).setBlocked(Boolean.TRUE.equals(blocked));
        }
    }
}
