/*
 * Renders and edits an author's profile form and connects it to AuthorEditingViewModel through Rx
 * streams. onActivityCreated first runs setupViews, which sets the title and icons, caps input
 * lengths and pushes name edits, bio edits and confirm presses into the view model. It then runs
 * bindEvents, which renders author state, routes picked images through the cropper into the
 * profile URI, shows push dialogs, sends errors to ErrorHandler3 and finishes the activity on
 * loading. onActivityResult forwards results so the picker and the cropper can emit on their
 * streams.
 */
package io.fennotor.presentation.authorediting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.annimon.stream.Optional;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import io.fennotor.R;
import io.fennotor.analytics.Analytics;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.author.Author;
import io.fennotor.data.ImageKind;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.DividerScrollListener;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePickResult;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.common.widget.CompoundClickableEditText;
import io.fennotor.presentation.common.widget.ImageTextButton;
import io.fennotor.presentation.common.widget.LineLimitWatcher;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.imagepick.ImagePickMenuDialogFragment;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.util.KeyboardUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class AuthorEditingFragment extends BaseFragment {

    public static AuthorEditingFragment newInstance() {
        return new AuthorEditingFragment();
    }

    ImagePicker imagePicker;
    /**
     * Holds the ImageCropper: bindEvents feeds it crop requests built from picked images, and its
     * own results become the profile URI.
     */
    ImageCropper activityResults;
    RequestManager glideRequests;
    /**
     * Supplies clickTransformer, which setupViews applies to the merged profile-image streams.
     */
    LifecycleHelper schedulerProvider;
    ErrorHandler3 errorHandler;

    @BindView(R.id.iv_profile) ImageView mIvProfile;
    @BindView(R.id.et_name) CompoundClickableEditText mEtName;
    @BindView(R.id.btn_confirm) ImageTextButton mBtnConfirm;
    @BindView(R.id.iv_camera) ImageView mIvCamera;
    @BindView(R.id.titleBar) TitleBar mTitleBar;
    @BindView(R.id.tv_name) TextView mTvName;
    @BindView(R.id.divider_bottom_of_et_name) View mDividerBottomOfEtName;
    @BindView(R.id.tv_bio) TextView mTvBio;
    @BindView(R.id.tv_bio_text_count) TextView mTvBioTextCount;
    @BindView(R.id.et_bio) EditText mEtBio;
    @BindView(R.id.divider_bottom_of_et_bio) View mDividerBottomOfEtBio;
    @BindView(R.id.scrollView) NestedScrollView mScrollView;
    @BindView(R.id.divider_bottom_of_titleBar) View mDividerBottomOfTitleBar;
    @BindView(R.id.layout_content) ViewGroup mLayoutContent;
    @BindView(R.id.tv_name_advice) TextView tvNameAdvice;
    @BindView(R.id.tv_bio_advice) TextView tvBioAdvice;

    Analytics appState;

    AuthorEditingViewModel viewModel;

    /**
     * Kept in a field so that afterTextChanged can detach and reattach this same watcher around
     * its own setText.
     */
    private TextWatcher nameWatcher;

    private void bindEvents() {
        viewModel.getPushEvents()
                .bindTo(this)
                .subscribe(data -> PushDialogFragment.create(data).show(getChildFragmentManager(), null));

        // Only picker results whose status is 0 are converted with toCropRequest and handed to the
        // cropper; all others are dropped.
        imagePicker.getResults()
                .bindTo(this)
                .filter(r -> r.getStatus() == 0)
                .map(ImagePickResult::toCropRequest)
                .subscribe(activityResults::crop);
        // Crop results pass the same status-0 filter and toCropRequest mapping, then reach
        // setProfileUri, which stores the value's string form as the profile path and republishes
        // the author so showAuthor reloads the image.
        activityResults.getResults().bindTo(this).filter(r -> r.getStatus() == 0).map(ImagePickResult::toCropRequest).subscribe(viewModel::setProfileUri);

        Observable.merge(imagePicker.getErrors().bindTo(this), activityResults.getErrors().bindTo(this))
                .subscribe(e -> errorHandler.handle(getView(), e));
        viewModel.getErrors().bindTo(this).subscribe(e -> errorHandler.handle(getView(), e));
        // Any emission from loading finishes the host activity, whatever its value; the view model
        // emits true after a successful save. Optional skips the call when the fragment has no
        // activity.
        viewModel.getLoading().bindTo(this).subscribe(b -> Optional.ofNullable(getActivity()).ifPresent(Activity::finish));
        viewModel.getAuthorState().bindTo(this).subscribe(this::showAuthor);
    }

    private void pickImage(int requestCode) {
        imagePicker.pickMedia(ImagePicker.MediaType.IMAGE, requestCode, ImageKind.PROFILE);
    }

    /**
     * The count is read from mEtBio's current length, not from the argument: 37 characters shows
     * 37/200. The 200 matches the bio LengthFilter.
     */
    @SuppressLint("SetTextI18n")
    private void updateBioCount(String bio) {
        mTvBioTextCount.setText(mEtBio.length() + "/" + 200);
    }

    private void showAuthor(Author author) {
        glideRequests.load(UrlConfig.resolveStaticUrl(author.getAuthorProfilePath()))
                .apply(com.bumptech.glide.r.h_2.r0())
                .apply(com.bumptech.glide.r.h_2.x0(ProfileImagePicker.getDefaultProfileImage(author.getAuthorSeq())))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);

        mEtName.setText(author.getAuthorName());
        // The cursor moves to the end so typing continues after the loaded name; this setText also
        // fires nameWatcher, which sends the trimmed name back to setName.
        mEtName.setSelection(mEtName.length());
        mEtBio.setText(author.getAuthorBio());
        mEtBio.setSelection(mEtBio.length());

        // Equal modified and created values hide both advice lines; otherwise the name advice
        // shows the change-date label followed by modifiedAt in yyyy.MM.dd HH:mm form.
        if(author.getModifiedAt() == author.getCreatedAt()) {
            tvNameAdvice.setVisibility(View.GONE);
            tvBioAdvice.setVisibility(View.GONE);
        } else {
            tvNameAdvice.setVisibility(View.VISIBLE);
            tvNameAdvice.setText(String.format("%s%s", getString(R.string.profile_change_date),
                    new SimpleDateFormat("yyyy.MM.dd HH:mm", Locale.getDefault()).format(author.getModifiedAt())));
            tvBioAdvice.setVisibility(View.VISIBLE);
        }

        updateBioCount(author.getAuthorBio());
    }

    private void clearProfileImage() {
        // Stores Uri.EMPTY's string form as the profile path; uploadProfileIfNeeded skips empty
        // paths, so no upload happens on save.
        viewModel.setProfileUri(Uri.EMPTY);
    }

    private void setupViews() {

        // These flags come from load, which the activity calls in onCreate before this fragment is
        // added.
        if(viewModel.isNewAuthorMode()) {
            mTitleBar.setTitleText(R.string.action_add_penname);
            tvNameAdvice.setVisibility(View.GONE);
        } else {
            mTitleBar.setTitleText(R.string.action_edit_profile);
            tvNameAdvice.setVisibility(View.VISIBLE);
        }

        // The close icon is used when the activity was launched with the bottom-to-top flag and
        // the back icon otherwise; either icon finishes the activity.
        if(viewModel.isTransitionEnabled()) {
            mTitleBar.setLeftDrawable(R.drawable.ic_top_close);
        } else {
            mTitleBar.setLeftDrawable(R.drawable.ic_top_back);
        }

        mTitleBar.getLeftDrawableClicks().subscribe(o -> Optional.ofNullable(getActivity()).ifPresent(Activity::finish));

        mScrollView.setOnScrollChangeListener(new DividerScrollListener(mDividerBottomOfTitleBar, false));

        // Each emission from the merged mIvProfile and mIvCamera streams adds a new
        // ImagePickMenuDialogFragment and switches to its selections; flatMap keeps the selection
        // streams of earlier dialogs subscribed as well.
        Observable
                .merge(d.h.a.d.c_2.b(mIvProfile), d.h.a.d.c_2.b(mIvCamera))
                .compose(schedulerProvider.clickTransformer())
                .flatMap(o -> {
                    ImagePickMenuDialogFragment fragment = ImagePickMenuDialogFragment.newInstance();
                    FragmentManager fm = getChildFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.add(fragment, null);
                    ft.commit();

                    return fragment.getSelections();
                })
                .subscribe(type -> {
                    // GALLERY starts an image pick with request code 1, which returns to
                    // imagePicker through onActivityResult; DELETE clears the profile image; other
                    // types are ignored.
                    switch (type) {
                        case GALLERY:
                            pickImage(1);
                            break;
                        case DELETE:
                            clearProfileImage();
                            break;
                    }
                }, e -> errorHandler.handle(getView(), e));

        // Names are capped at 20 characters before nameWatcher sees them.
        mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

        nameWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, ab\ncd is rewritten as ab cd and the cursor is placed at the end.
                // Text without a newline goes to setName as typed, but trimmed, so ' ab ' becomes
                // ab.
                String value = s.toString();
                if (s.toString().indexOf('\n') != -1) {
                    // swap line breaks for spaces without re-entering this watcher
                    mEtName.removeTextChangedListener(nameWatcher);
                    value = s.toString().replace('\n', ' ');
                    mEtName.setText(value);
                    mEtName.setSelection(mEtName.length());
                    mEtName.addTextChangedListener(nameWatcher);
                }
                viewModel.setName(value.trim());
            }
        };
        mEtName.addTextChangedListener(nameWatcher);

        // This is a second path into setName: every value this stream emits is trimmed and sent as
        // well, alongside nameWatcher.
        d.h.a.e.e_2.d(mEtName)
                .b1()
                .map(CharSequence::toString)
                .subscribe(value -> viewModel.setName(value.trim()));

        mEtName.setOnCompoundClickListener(side -> {
            // Only side 2 clears the field; the cleared text then reaches setName through
            // nameWatcher as an empty name.
            if (side == 2) mEtName.setText("");
        });

        // Bio is capped at 200 characters, the same limit that updateBioCount shows.
        mEtBio.setFilters(new InputFilter[]{new InputFilter.LengthFilter(200)});
        mEtBio.addTextChangedListener(new LineLimitWatcher(mEtBio, 5));

        d.h.a.e.e_2.d(mEtBio)
                .b1()
                .map(CharSequence::toString)
                .subscribe(value -> {
                    viewModel.setBio(value);
                    updateBioCount(value);
                });

        // Confirm calls save on the main thread; the view model's saving flag ignores repeated
        // presses while a save is running.
        d.h.a.d.c_2.b(mBtnConfirm).observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    viewModel.save();
                }, e -> errorHandler.handle(getView(), e));

        d.h.a.d.c_2.b(mTitleBar).subscribe(o -> {
            KeyboardUtils.hideKeyboard(mTitleBar);
        });

        d.h.a.d.c_2.b(mLayoutContent).subscribe(o -> {
            KeyboardUtils.hideKeyboard(mLayoutContent);
        });

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_author_editing, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // setupViews runs before bindEvents so that the text watchers already exist when
        // showAuthor first renders an author.
        super.onActivityCreated(savedInstanceState);

        setupViews();
        bindEvents();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to both the picker and the cropper, in that order.
        imagePicker.onActivityResult(requestCode, resultCode, data);
        activityResults.handleActivityResult(requestCode, resultCode, data);
    }
}
