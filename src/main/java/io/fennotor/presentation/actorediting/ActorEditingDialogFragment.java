/*
 * Shows a dialog for editing one actor's profile picture, name and type, and connects its views to
 * an ActorEditingViewModel. Once the activity exists, setupListeners sends view input to the
 * view-model setters and the three buttons, and then bindViewModel sends picker and cropper
 * results and selected-actor changes back into the views. A new picture takes two steps: the
 * picker's URI goes to the cropper, and the cropper's URI goes to setProfileImage.
 * onActivityResult passes every activity result to both the picker and the cropper, and a selected
 * actor equal to Actor.EMPTY is what leads to dismissal.
 */
package io.fennotor.presentation.actorediting;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.r.h_2;

import d.d.a.i_2;

import g.a.p;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.analytics.Analytics;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.ActorType;
import io.fennotor.data.ImageKind;
import io.fennotor.data.ImageSize;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePickResult;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.util.LiveDataRx;

public class ActorEditingDialogFragment extends BaseDialogFragment {

    /**
     * Filled by ActorEditingDialogFragmentStarter.fill and read through getType;
     * ActorEditingModule picks the view-model class from it, and a null value there takes the
     * TalkEditorViewModel branch.
     */
    ActorEditingType type;

    @BindView(R.id.iv_profile)
    ImageView mIvProfile;

    @BindView(R.id.et_name)
    EditText mEtName;

    @BindView(R.id.cb_actor_type)
    AppCompatCheckBox mCbActorType;

    @BindView(R.id.btn_confirm)
    TextView mBtnConfirm;

    @BindView(R.id.btn_delete)
    TextView mBtnDelete;

    @BindView(R.id.btn_cancel)
    TextView mBtnCancel;

    @BindView(R.id.iv_camera)
    ImageView mIvCamera;

    @BindView(R.id.divider_between_buttons)
    View mDividerBetweenButtons;

    /**
     * Assigned by ActorEditingDialogFragment_MembersInjector with the instance that
     * ActorEditingModule.provideViewModel builds from the host activity.
     */
    ActorEditingViewModel viewModel;

    ImagePicker imagePicker;

    ImageCropper imageCropper;

    RequestManager glideRequests;

    LifecycleHelper lifecycleHelper;

    ErrorHandler3 errorHandler;

    Analytics analytics;

    /**
     * Delegates to the starter, so the type goes into the arguments bundle under the starter's key
     * and not into a field.
     */
    public static ActorEditingDialogFragment newInstance(ActorEditingType type) {
        return ActorEditingDialogFragmentStarter.newInstance(type);
    }

    private void bindViewModel() {
        // The predicate accepts picker results with status 0, and their URI goes to startCrop, so
        // a picked image is cropped before the view model sees it.
        imagePicker.getResults()
                .asObservable(this)
                .S(r -> r.getStatus() == 0)
                .n0(ImagePickResult::getUri)
                .F0(imageCropper::startCrop);

        // A cropped result with status 0 becomes the actor's profile image through
        // setProfileImage.
        imageCropper.getResults()
                .asObservable(this)
                .S(r -> r.getStatus() == 0)
                .n0(ImagePickResult::getUri)
                .F0(viewModel::setProfileImage);

        // Picker and cropper errors share one handler, which reports them against this fragment's
        // root view.
        p.o0(
                imagePicker.getErrors().asObservable(this),
                imageCropper.getErrors().asObservable(this)
        )
                .F0(e -> errorHandler.handle(getView(), e));

        // Any selected actor other than Actor.EMPTY is copied into the picture, name field and
        // checkbox by showActor.
        viewModel.getSelectedActor()
                .asObservable(this)
                .S(a -> org.apache.commons.lang3.ObjectUtils.notEqual(a, Actor.EMPTY))
                .F0(a -> {
                    showActor(a);
                });

        // The delete button is hidden when the selected actor is not in the list yet or when editing from a talk
        p.r(
                LiveDataRx.toObservable(this, viewModel.getActorList()),
                viewModel.getSelectedActor().asObservable(this),
                (actors, actor) -> i_2.V(actors).e(a -> a.getActorId() != actor.getActorId())
        )
                .S(r -> r || getType() == ActorEditingType.TALK)
                .F0(e -> hideDeleteButtons());

        // Actor.EMPTY as the selected actor is the close signal; dismissAllowingStateLoss avoids
        // the exception a plain dismiss would throw after state has been saved.
        viewModel.getSelectedActor()
                .asObservable(this)
                .S(a -> com.annimon.stream.Objects.equals(a, Actor.EMPTY))
                .F0(a -> dismissAllowingStateLoss());

    }

    /**
     * Requests the 180x180 resized profile URL with a cross-fade, and passes a default picture
     * chosen from the actor id as a request option.
     */
    private void showActor(@NonNull Actor actor) {
        glideRequests.load(UrlConfig.resolveStaticUrlWithType(
                actor.getActorProfilePath(),
                ImageSize.RESIZE_180_180))
                .apply(h_2.r0())
                .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(actor.getActorId())))
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvProfile);

        mEtName.setText(actor.getActorName());
        // Puts the cursor after the restored name so that typing appends to it.
        mEtName.setSelection(mEtName.length());
        // Checked only when the actor's stored type value equals ActorType.ME's value.
        mCbActorType.setChecked(actor.getActorType() == ActorType.ME.getValue());
    }

    /**
     * Checks the view model's actor and not the EditText, so it relies on setActorName having
     * received the typed text; a null actor fails quietly, and a name of three spaces trims to
     * empty and shows alert_empty_name.
     */
    private boolean isValidName() {
        Actor actor = viewModel.getSelectedActor().getValue();
        if (actor == null) return false;

        if (TextUtils.isEmpty(org.apache.commons.lang3.StringUtils.trimToEmpty(actor.getActorName()))) {
            ToastUtils.makeText(getContext(), R.string.alert_empty_name, Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * GONE removes the delete button and its divider together, so neither keeps its layout space.
     */
    private void hideDeleteButtons() {
        mBtnDelete.setVisibility(View.GONE);
        mDividerBetweenButtons.setVisibility(View.GONE);
    }


    private void setupListeners() {
        p.o0(
                d.h.a.d.c_2.b(mIvProfile),
                d.h.a.d.c_2.b(mIvCamera)
        )
                .F0(v -> {
                    // The profile picture and the camera icon lead to the same call: a
                    // single-image pick of kind ACTOR.
                    imagePicker.pickMediaSingle(ImagePicker.MediaType.IMAGE, ImageKind.ACTOR);
                });

        // Checked maps to ActorType.ME and unchecked maps to OTHERS, the reverse of the mapping in
        // showActor.
        d.h.a.e.d_2.a(mCbActorType)
                .b1()
                .F0(e -> {
                    if (e) {
                        viewModel.setActorType(ActorType.ME);
                    } else {
                        viewModel.setActorType(ActorType.OTHERS);
                    }
                });

        // The filter cuts typed, pasted and setText input at 20 characters, so the name sent to
        // the view model never goes over that length.
        mEtName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        // Each text value is turned into a String and passed to setActorName, which keeps the name
        // that isValidName checks current.
        d.h.a.e.e_2.d(mEtName)
                .b1()
                .n0(CharSequence::toString)
                .F0(t -> viewModel.setActorName(t));

        // The analytics event comes before the validation step, so an empty name that is rejected
        // still logs an edit or an add; saving and dismissing follow only a valid name.
        d.h.a.d.c_2.b(mBtnConfirm)
                .N(v -> {
                    if (viewModel.isEditing()) {
                        analytics.logEvent("detail_character_edit");
                    } else {
                        analytics.logEvent("detail_character_add");
                    }
                })
                .S(v -> isValidName())
                .N(v -> viewModel.saveActor())
                .F0(v -> dismissAllowingStateLoss());

        // Delete logs, asks the view model to delete, then closes, with no confirmation step.
        d.h.a.d.c_2.b(mBtnDelete)
                .N(v -> analytics.logEvent("detail_character_delete"))
                .N(v -> viewModel.deleteActor())
                .F0(v -> dismissAllowingStateLoss());

        d.h.a.d.c_2.b(mBtnCancel)
                .F0(v -> dismissAllowingStateLoss());
    }

    public ActorEditingType getType() {
        return type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_actor_editing, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run here in onCreate, before the dialog is created, or it has no effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Touches outside the dialog don't close it, and the soft keyboard opens when the dialog
        // is shown.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        // Listeners are attached before the view-model bindings; both need the injected fields and
        // the bound views to be in place already.
        setupListeners();
        bindViewModel();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The same result goes to both helpers without change.
        imagePicker.onActivityResult(requestCode, resultCode, data);
        imageCropper.onActivityResult(requestCode, resultCode, data);
    }
}
