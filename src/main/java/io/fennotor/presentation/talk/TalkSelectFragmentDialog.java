/*
 * Full-screen, bottom-aligned dialog offering four write options (chat, blog, image, moment) plus
 * the bottom tab bar. Each option starts from viewModel.prepareWrite, with lambdas that raise
 * isNavigating and post the navigator dialog, and later lambdas that post its dismissal and clear
 * the flag. Chat and blog then open TalkActivity with the story id, while image and moment launch
 * the image picker. Tab clicks dismiss the dialog and forward to listeners given through the
 * chained setters, and the chat badge count set beforehand is drawn by updateBadge. The option
 * handlers' subscriptions go into disposables, which dismissAllowingStateLoss disposes.
 */
package io.fennotor.presentation.talk;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;

import com.facebook.m_2;

import io.reactivex.disposables.CompositeDisposable;

import io.fennotor.R;
import io.fennotor.data.ImageSpecs;
import io.fennotor.data.story.StoryType;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.presentation.common.CommonDialogFragment;
import io.fennotor.presentation.common.base.BaseDialogFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.HandlerUtils;

import java.util.concurrent.atomic.AtomicBoolean;

public class TalkSelectFragmentDialog extends BaseDialogFragment {

    /**
     * Disposed in dismissAllowingStateLoss. After that, RxJava's CompositeDisposable disposes
     * anything further added to it right away.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each option's click handler returns early while this is true, so a second tap cannot start
     * another preparation alongside the first.
     */
    private AtomicBoolean isNavigating = new AtomicBoolean(false);

    @BindView(R.id.fr_talk_select_chat)
    View mLayoutChat;
    @BindView(R.id.fr_talk_select_blog)
    View mLayoutBlog;
    @BindView(R.id.fr_talk_select_image)
    View mLayoutImage;
    @BindView(R.id.fr_talk_select_moment)
    View mLayoutMoment;
    @BindView(R.id.fr_talk_select_bottom_tab_home)
    View tabHome;
    @BindView(R.id.fr_talk_select_bottom_tab_noti)
    View tabNoti;
    @BindView(R.id.fr_talk_select_bottom_tab_write)
    View tabWrite;
    @BindView(R.id.fr_talk_select_bottom_tab_chat)
    View tabChat;
    @BindView(R.id.fr_talk_select_bottom_tab_my_page)
    View tabMyPage;
    @BindView(R.id.fr_talk_select_bottom_tab_chat_badge)
    TextView badge;
    @BindView(R.id.fr_talk_select_image_dot)
    View imageDot;

    /**
     * Read only by updateBadge, which runs from bindListeners in onActivityCreated, so
     * setBadgeCount must be called before the dialog is shown for the value to appear.
     */
    private long badgeCount;

    /**
     * Stored by the chained setters and invoked without a null check by the tab handlers, so each
     * must be supplied before its tab can be tapped.
     */
    private View.OnClickListener notiClickListener;
    private View.OnClickListener homeClickListener;
    private View.OnClickListener chatClickListener;
    private View.OnClickListener myPageClickListener;

    /**
     * Shown and dismissed by the write option handlers, both times through HandlerUtils.post.
     */
    private CommonDialogFragment navigator = CommonDialogFragment.newInstance();

    ImagePicker mediaPickerLauncher;

    ErrorHandler3 errorHandler;

    DialogProgressController dialogLauncher;

    TalkViewModel viewModel;

    /**
     * Example: 0 clears the text and background. 7 shows "7" in a fixed 15dp oval with no padding.
     * 42 shows "42" at wrap-content width with 5dp side padding and the 12dp rounded rect. 500
     * uses the 8dp rounded rect, and 1500 shows "999+" in it too. A negative count is not 0 and is
     * below 10, so it lands in the oval.
     */
    private void updateBadge() {
        //chat badge
        if (badgeCount == 0) {
            this.badge.setText("");
            this.badge.setBackgroundColor(Color.TRANSPARENT);
        } else {
            if (badgeCount > 999) {
                badge.setText("999+");
            } else {
                // Formatted with %d under the locale of the resources reached through m_2.c(), so
                // digits follow that locale.
                badge.setText(String.format(m_2.c().getResources().getConfiguration().locale, "%d", badgeCount));
            }
            // The cast requires the badge's parent to be a ConstraintLayout, or it throws
            // ClassCastException.
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) badge.getLayoutParams();

            if (badgeCount < 10) {
                //정원
                lp.width = (int) DensityUtils.dpToPx(requireContext(), 15);
                badge.setPadding(0, 0, 0, 0);
                badge.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_oval_ff2e6e));
            } else if (badgeCount < 100) {
                //12번모서리 둥근 사각형
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int pad = (int) DensityUtils.dpToPx(requireContext(), 5);
                badge.setPadding(pad, 0, pad, 0);
                badge.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_rect_ff2e6e_12dp));
            } else {
                //8번 모서리 둥근사각형
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                int pad = (int) DensityUtils.dpToPx(requireContext(), 5);
                badge.setPadding(pad, 0, pad, 0);
                badge.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.shape_round_rect_ff2e6e_8dp));
            }
        }
    }

    private void bindListeners() {

        // Both picker options set the visited flag after launching the picker, so the dot stays
        // until one has been opened. It is refreshed only when bindListeners runs.
        if (viewModel.isImagePickerVisited()) {
            imageDot.setVisibility(View.INVISIBLE);
        } else {
            imageDot.setVisibility(View.VISIBLE);
        }

        mLayoutChat.setOnClickListener(v -> {

            if (isNavigating.get()) {
                return;
            }

            // Pair::create joins the two sources, and it.second is the story id. It is compared
            // with -1 before TalkActivity.start receives it with the CHAT type and the dialog is
            // dismissed. The lambdas taking a disposable set isNavigating and post the navigator,
            // the no-argument ones post its dismissal and clear the flag, and errors go to
            // errorHandler.
            disposables.add(
                g.a.k_2.U(viewModel.prepareWrite().S(), viewModel.getStoryId(), Pair::create)
                    .s(it -> it.second != -1L)
                    .o(disposable -> isNavigating.set(true))
                    .o(disposable -> HandlerUtils.post(() -> navigator.showIn(this)))
                    .k(() -> HandlerUtils.post(() -> navigator.dismissAllowingStateLoss()))
                    .k(() -> isNavigating.set(false))
                    .p(it -> TalkActivity.start(this, it.second, StoryType.CHAT.getValue(), true))
                    .p(it -> {
                        dismissAllowingStateLoss();
                    })
                    .m(e -> {
                        errorHandler.handle(getView(), e);
                    })
                    .F()
            );
        });

        mLayoutBlog.setOnClickListener(v -> {

            if (isNavigating.get()) {
                return;
            }

            // Same flow as the chat option, except that StoryType.BLOG is passed to
            // TalkActivity.start.
            disposables.add(
                g.a.k_2.U(viewModel.prepareWrite().S(), viewModel.getStoryId(), Pair::create)
                    .s(it -> it.second != -1L)
                    .o(disposable -> isNavigating.set(true))
                    .o(disposable -> HandlerUtils.post(() -> navigator.showIn(this)))
                    .k(() -> HandlerUtils.post(() -> navigator.dismissAllowingStateLoss()))
                    .k(() -> isNavigating.set(false))
                    .p(it -> TalkActivity.start(this, it.second, StoryType.BLOG.getValue(), true))
                    .p(it -> {
                        dismissAllowingStateLoss();
                    })
                    .m(e -> {
                        errorHandler.handle(getView(), e);
                    })
                    .F()
            );

        });

        mLayoutImage.setOnClickListener(v -> {

            if (isNavigating.get()) {
                return;
            }

            // prepareWrite is used here without a story id. The success lambda opens the picker
            // for multiple images with preview, the false flag and the main_tab label, then marks
            // the picker visited so imageDot hides on the next bind. The picker's callback
            // dismisses this dialog.
            disposables.add(
                viewModel
                    .prepareWrite()
                    .t(disposable -> isNavigating.set(true))
                    .t(disposable -> HandlerUtils.post(() -> navigator.showIn(this)))
                    .p(() -> HandlerUtils.post(() -> navigator.dismissAllowingStateLoss()))
                    .p(() -> isNavigating.set(false))
                    .E(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .u(response -> {
                        mediaPickerLauncher.pickMediaWithPreview(
                            ImagePicker.MediaType.IMAGE, ImagePicker.PickMode.MULTIPLE,
                            ImagePicker.PreviewMode.WITH_PREVIEW, new ImagePicker.UploadOptions(-1L)
                            , ImageSpecs.IMAGE, false, "main_tab", (args) -> {
                                dismissAllowingStateLoss();
                            });
                        viewModel.setImagePickerVisited(true);
                    })
                    .r((e) -> {
                        errorHandler.handle(getView(), e);
                    })
                    .J());
        });

        mLayoutMoment.setOnClickListener(v -> {

            if (isNavigating.get()) {
                return;
            }

            // Differs from the image option only in WITHOUT_PREVIEW and the true flag passed to
            // the picker.
            disposables.add(
                viewModel
                    .prepareWrite()
                    .t(disposable -> isNavigating.set(true))
                    .t(disposable -> HandlerUtils.post(() -> navigator.showIn(this)))
                    .p(() -> HandlerUtils.post(() -> navigator.dismissAllowingStateLoss()))
                    .p(() -> isNavigating.set(false))
                    .E(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .u((response) -> {
                        mediaPickerLauncher.pickMediaWithPreview(
                            ImagePicker.MediaType.IMAGE, ImagePicker.PickMode.MULTIPLE,
                            ImagePicker.PreviewMode.WITHOUT_PREVIEW, new ImagePicker.UploadOptions(-1L)
                            , ImageSpecs.IMAGE, true, "main_tab", (args) -> {
                                dismissAllowingStateLoss();
                            });
                        viewModel.setImagePickerVisited(true);
                    })
                    .r((e) -> {
                        errorHandler.handle(getView(), e);
                    })
                    .J()
            );
        });
        // The write tab only closes the dialog and forwards nothing.
        tabWrite.setOnClickListener(v -> dismissAllowingStateLoss());

        //bottom navi
        tabHome.setOnClickListener(v -> {
            // Each tab dismisses first and then forwards the click to the listener its setter
            // stored.
            dismissAllowingStateLoss();
            this.homeClickListener.onClick(v);
        });

        tabNoti.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            this.notiClickListener.onClick(v);

        });

        tabChat.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            this.chatClickListener.onClick(v);
        });

        tabMyPage.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            this.myPageClickListener.onClick(v);
        });

        updateBadge();
    }

    public static TalkSelectFragmentDialog newInstance() {
        TalkSelectFragmentDialog fr = new TalkSelectFragmentDialog();
        return fr;
    }

    private void subscribeEvents() {

        // true shows the progress dialog in the child fragment manager and false hides it.
        // BooleanUtils.isTrue and isFalse both return false for null, so a null value matches
        // neither.
        viewModel.loadingEvents().y(this).S(org.apache.commons.lang3.BooleanUtils::isTrue).G0(b -> dialogLauncher.with(getChildFragmentManager()).show(), e -> {
            errorHandler.handle(getView(), e);
        });
        viewModel.loadingEvents().y(this).S(org.apache.commons.lang3.BooleanUtils::isFalse).G0(b -> dialogLauncher.with(getChildFragmentManager()).hide(), e -> {
            errorHandler.handle(getView(), e);
        });
        // Errors from observeState go to errorHandler, like the loading errors.
        viewModel.observeState().u(this).N((e) -> {
            errorHandler.handle(getView(), e);
        }).E0();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Disposing first stops any write preparation in progress before the dialog closes. Later
        // adds from the handlers are then disposed immediately.
        disposables.dispose();
        super.dismissAllowingStateLoss();
    }

    public TalkSelectFragmentDialog withCount(long count) {
        return this;
    }

    public TalkSelectFragmentDialog setBadgeCount(long badgeCount) { //chat only
        this.badgeCount = badgeCount;
        return this;
    }

    public TalkSelectFragmentDialog setChatClickListener(View.OnClickListener chatClickListener) {
        this.chatClickListener = chatClickListener;
        return this;
    }

    public TalkSelectFragmentDialog setHomeClickListener(View.OnClickListener homeClickListener) {
        this.homeClickListener = homeClickListener;
        return this;
    }

    public TalkSelectFragmentDialog setMyPageClickListener(View.OnClickListener myPageClickListener) {
        this.myPageClickListener = myPageClickListener;
        return this;
    }

    public TalkSelectFragmentDialog setNotiClickListener(View.OnClickListener notiClickListener) {
        this.notiClickListener = notiClickListener;
        return this;
    }

    public void showInFragment(Fragment f) {
        // Uses the manager f belongs to, not its child manager, and no tag. requireFragmentManager
        // throws IllegalStateException if f is not attached to one.
        show(f.requireFragmentManager(), null);
    }

    public void showInManager(FragmentManager fragmentManager) {
        show(fragmentManager, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A restored instance is dismissed at once rather than bound, so handlers and
        // subscriptions are set up only on a fresh show, when the listeners and badge count from
        // the setters are present on this object.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss();
        } else {
            bindListeners();
            subscribeEvents();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, with the full-screen dialog theme. onCreateView adds bottom gravity to the
        // window.
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog_FullScreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // getDialog is null when the fragment is not shown as a dialog. That case, like a null
        // window, inflates without setting gravity.
        if (getDialog() == null) {
            return inflater.inflate(R.layout.fragment_talk_select_dialog, container, false);
        }

        Window window = getDialog().getWindow();
        if (window == null) {
            return inflater.inflate(R.layout.fragment_talk_select_dialog, container, false);
        }

        window.setGravity(Gravity.BOTTOM);

        return inflater.inflate(R.layout.fragment_talk_select_dialog, container, false);
    }
}
