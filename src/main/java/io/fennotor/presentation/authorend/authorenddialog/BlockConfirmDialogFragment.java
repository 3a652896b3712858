/*
 * A confirm dialog that shows the author's avatar with block and cancel buttons. Block calls
 * blockUser on the activity-shared AuthorEndViewModel and closes the dialog. The avatar is loaded
 * through Glide from each profile the view model emits. A dialog rebuilt from saved state closes
 * itself at once without wiring anything.
 */
package io.fennotor.presentation.authorend.authorenddialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.r.h_2;

import d.h.a.d.c_2;

import io.fennotor.R;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.author.AuthorProfile;
import io.fennotor.presentation.authorend.AuthorEndViewModel;
import io.fennotor.presentation.common.base.BaseDialogFragment;

public class BlockConfirmDialogFragment extends BaseDialogFragment {

    RequestManager requestManager;
    AuthorEndViewModel viewModel;

    @BindView(R.id.iv_profile) ImageView ivProfile;
    @BindView(R.id.tv_block) TextView tvBlock;
    @BindView(R.id.tv_cancel) TextView tvCancel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_block_confirm, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set in onCreate, before the dialog is created, for the no-title style
        // to take effect.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A recreated dialog is closed instead of being restored.
        if(savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }

        // Touches outside the dialog do not cancel it, leaving the two buttons as the way to close
        // it.
        getDialog().setCanceledOnTouchOutside(false);

        setupClickListeners();
        observeUser();
    }

    private void setupClickListeners() {
        c_2.b(tvBlock)
                .F0(onClick -> {
                    // blockUser goes to the activity-scoped view model, so the call is not tied to
                    // this dialog, which closes right after.
                    viewModel.blockUser();
                    dismissAllowingStateLoss();
                });

        c_2.b(tvCancel)
                .F0(onClick -> dismissAllowingStateLoss());
    }

    public static BlockConfirmDialogFragment newInstance() {
        return new BlockConfirmDialogFragment();
    }

    private void observeUser() {
        viewModel.getAuthorEndLiveData()
                .u(this)
                .F0(authorProfile -> bindProfile(authorProfile));
    }

    /**
     * The image URL comes from UrlConfig.resolveStaticUrl on the profile's image path. A default
     * avatar, chosen by ProfileImagePicker from getAuthorId() + getAuthorName(), is passed as an
     * extra option. The image cross-fades into ivProfile.
     */
    private void bindProfile(AuthorProfile profile) {
        requestManager
                .load(UrlConfig.resolveStaticUrl(profile.getProfileImagePath()))
                .apply(h_2.r0())
                .apply(h_2.x0(ProfileImagePicker.getDefaultProfileImage(profile.getAuthorId() + profile.getAuthorName())))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .into(ivProfile);
    }

}
