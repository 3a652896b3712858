/*
 * Shows a guide dialog with the author's profile image inside a looping circle animation.
 * onActivityCreated asks the view model to load the moment and subscribes to followAuthor, loading
 * each author's profile image with Glide. Tapping the image opens the image picker, and its upload
 * callback closes the dialog. Tapping the background also closes the dialog. A restored instance
 * dismisses itself at once.
 */
package io.fennotor.presentation.moment.dialog;

import android.animation.Animator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.r.h_2;

import io.fennotor.R;
import io.fennotor.data.ImageSpecs;
import io.fennotor.data.UrlConfig;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.common.media.ImagePicker;

public class MomentGuideDialogFragment extends BaseDialogFragment {

    /**
     * Must be set before onActivityCreated, which calls loadMoment and followAuthor on it
     * unconditionally.
     */
    MomentGuideViewModel viewModel;
    RequestManager glideRequestManager;

    /**
     * Used only in the profile-image click handler and must be set before the first tap.
     */
    ImagePicker picker;

    @BindView(R.id.fr_moment_guide)
    ViewGroup vgGuide;
    @BindView(R.id.fr_moment_guide_author_profile)
    ImageView ivProfile;

    @BindView(R.id.fr_moment_guide_big_circle)
    ImageView ivGuideBigCircle;
    @BindView(R.id.fr_moment_guide_big_circle_ani)
    LottieAnimationView lottieGuideBigCircle;
    @BindView(R.id.fr_moment_guide_ic)
    ImageView ivGuideIcon;

    public static MomentGuideDialogFragment newInstance(){
        Bundle arguments = new Bundle();
        MomentGuideDialogFragment fragment = new MomentGuideDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Each author emission resolves the profile path to a static URL at the 360x640 resize spec,
     * caches the fetched data on disk and cross-fades it into ivProfile. The placeholder and the
     * error drawable are the same oval shape, so a failed load looks like one still in progress.
     */
    private void loadProfileImage() {
        viewModel.followAuthor()
                .u(
                        this)
                .N(
                        author -> {
                            final String authorProfilePath = author.getAuthorProfilePath();

                            glideRequestManager
                                    .load(UrlConfig.resolveStaticUrlWithType(authorProfilePath, ImageSpecs.ImageSize.RESIZE_360_640))
                                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                                    .apply(h_2.r0())
                                    .placeholder(R.drawable.shape_oval_e1e1e1)
                                    .error(R.drawable.shape_oval_e1e1e1)
                                    .transition(DrawableTransitionOptions.withCrossFade())
                                    .into(ivProfile);

                        }
                ).E0();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A restored instance closes at once rather than repeating the load and the picker setup.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
            return;
        }

        viewModel.loadMoment();
        loadProfileImage();

        d.h.a.d.c_2.b(vgGuide)
                .F0(
                        click -> dismissAllowingStateLoss());

        d.h.a.d.c_2.b(ivProfile)
                .F0(
                        click -> {
                            // Opens the picker for several images with no preview step, passing
                            // upload options built from -1L, the image kind, Boolean.TRUE and the
                            // tag "first_moment_guide". The dialog closes only when the picker
                            // calls back with an upload option.
                            picker.pickMediaWithPreview(
                                    ImagePicker.MediaType.IMAGE,
                                    ImagePicker.PickMode.MULTIPLE,
                                    ImagePicker.PreviewMode.WITHOUT_PREVIEW,
                                    new ImagePicker.UploadOptions(-1L),
                                    ImageSpecs.ImageKind.IMAGE,
                                    Boolean.TRUE,
                                    "first_moment_guide",
                                    uploadOption -> dismissAllowingStateLoss());

                        });

        // replays the circle animation each time it ends
        lottieGuideBigCircle.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                lottieGuideBigCircle.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled animation ends the replay loop, so the static circle image is shown
                // in its place.
                ivGuideBigCircle.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The first play starts the loop that onAnimationEnd keeps going.
        lottieGuideBigCircle.playAnimation();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_Transcluent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_moment_guide_dialog, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
