/*
 * Edits one story's details and saves or publishes them through StoryDetailViewModel: cover image,
 * title, hashtags, actors, public flag and board. onActivityCreated sets up the keyboard listener
 * and the two bottom sheets (hashtags and boards). It then calls setupViews, which sends user
 * input to the view model, and observeViewModel, which draws the view model's streams back onto
 * the views. Last, it asks for the tag and board data. selectedHashTags is shared state: the
 * hashtag sheet writes it, bindDetail resets it, the description field shows it, and the save
 * button checks it. Back presses first collapse an open sheet, then ask before leaving if
 * canSave() is true.
 */
package io.fennotor.presentation.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d.d.a.h_2;
import d.d.a.i_2;

import g.a.k_2;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.tracking.EventTracker;
import io.fennotor.analytics.tracking.event.AnalyticsEventBuilder;
import io.fennotor.analytics.amplitude.event.AnalyticsShareEventBuilder;
import io.fennotor.analytics.payload.MyStoryPayload;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.board.BoardType;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.mystory.Actor;
import io.fennotor.data.story.mystory.MyStoryDetail;
import io.fennotor.data.ActorType;
import io.fennotor.data.ImageKind;
import io.fennotor.data.ImageSize;
import io.fennotor.error.ErrorReporter;
import io.fennotor.error.ViewErrorHandler;
import io.fennotor.extension.aac.LifecycleHelper;
import io.fennotor.fcm.PushData;
import io.fennotor.feedback.FeedbackNotifier;
import io.fennotor.feedback.FeedbackType;
import io.fennotor.presentation.actorediting.ActorEditingDialogFragment;
import io.fennotor.presentation.actorediting.ActorEditingType;
import io.fennotor.presentation.common.BackPressHandler;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.base.ListItem;
import io.fennotor.presentation.common.media.ImageCropper;
import io.fennotor.presentation.common.media.ImagePickResult;
import io.fennotor.presentation.common.media.ImagePicker;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.common.widget.ItemClickHelper;
import io.fennotor.presentation.common.widget.SpacingItemDecoration;
import io.fennotor.presentation.common.widget.TitleBar;
import io.fennotor.presentation.export.ExportFragment;
import io.fennotor.presentation.push.PushDialogFragment;
import io.fennotor.presentation.share.StoryShareDialogFragment;
import io.fennotor.presentation.talk.BoardBottomSheetView;
import io.fennotor.presentation.talk.ActorAdapter;
import io.fennotor.presentation.talk.ActorItem;
import io.fennotor.presentation.talk.ActorOperation;
import io.fennotor.presentation.talk.AddItem;
import io.fennotor.presentation.talk.HashTagBottomSheetView;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.HashTagUtils;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.SerializableCopier;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * The fragment keeps only view state. Story data lives in the injected view model, and each view
 * field is bound from the fragment_detail layout.
 */
public class DetailFragment extends BaseFragment {

    @BindView(R.id.fragment_detail_title_bar)
    TitleBar mTitleBar;
    @BindView(R.id.fragment_detail_layout_content)
    ViewGroup mLayoutContent;
    @BindView(R.id.fragment_detail_sv_content)
    NestedScrollView mSvContent;
    @BindView(R.id.fragment_detail_iv_cover)
    ImageView mIvCover;
    @BindView(R.id.fragment_detail_iv_camera)
    ImageView mIvCamera;
    @BindView(R.id.fragment_detail_tv_cover)
    TextView mTvCover;
    @BindView(R.id.fragment_detail_et_title)
    EditText mEtTitle;
    @BindView(R.id.fragment_detail_tv_title)
    TextView mTvTitle;
    @BindView(R.id.fragment_detail_et_desc)
    EditText mEtDesc;
    @BindView(R.id.fragment_detail_tv_desc)
    TextView mTvDesc;
    @BindView(R.id.fragment_detail_divider_bottom_of_et_desc)
    View mDividerBottomOfEtDesc;
    @BindView(R.id.fragment_detail_tv_actors)
    TextView mTvActors;
    @BindView(R.id.fragment_detail_rv_actors)
    RecyclerView mRvActors;
    @BindView(R.id.fragment_detail_group_published)
    View mGroupPublished;
    @BindView(R.id.fragment_detail_cb_published)
    AppCompatCheckBox mCbPublished;
    @BindView(R.id.fragment_detail_tv_board)
    TextView mTvBoard;
    @BindView(R.id.fragment_detail_layout_bottom_buttons)
    ViewGroup mLayoutBottomButtons;
    @BindView(R.id.fragment_detail_btn_save)
    TextView mBtnSave;
    @BindView(R.id.fragment_detail_hashtag_selectable_bottomsheet)
    HashTagBottomSheetView hashTagBottomSheetView;
    @BindView(R.id.fragment_detail_bottom_sheet_dim)
    View bottomSheetViewDim;
    @BindView(R.id.fragment_detail_board)
    BoardBottomSheetView boardBottomSheetView;
    @Inject
    EventTracker eventTracker;

    /**
     * Created in onActivityCreated from the root view and released in onDestroyView. It stays null
     * if the view is destroyed before onActivityCreated runs.
     */
    private BackPressHandler keyboardWatcher;

    /**
     * Both behaviors are assigned in onActivityCreated before setupViews runs, so the handlers
     * wired there find them set. Most uses still check for null.
     */
    private BottomSheetBehavior hashTagSheetBehavior;
    private BottomSheetBehavior boardSheetBehavior;

    /**
     * Registered with keyboardWatcher in onActivityCreated. setupViews reads its events twice:
     * once to resize the scroll view and once to scroll to the title.
     */
    private BackPressHandler.BackPressListener keyboardEvents = new BackPressHandler.BackPressListener();

    @Inject
    StoryDetailViewModel storyDetailViewModel;

    @Inject
    ActorAdapter actorAdapter;

    @Inject
    RequestManager glideRequests;

    @Inject
    ImagePicker mediaPicker;

    @Inject
    ImageCropper coverImageHelper;

    @Inject
    ErrorReporter errorReporter;

    @Inject
    ViewErrorHandler errorHandler;

    @Inject
    LifecycleHelper lifecycleBinder;

    @Inject
    Analytics analyticsLogger;

    @Inject
    FeedbackNotifier saveConfirmer;

    @Inject
    DialogProgressController progressDialogHelper;

    /**
     * Holds the tags in selection order. joinHashTags turns them into the description text, and
     * the save button validates them. bindDetail and the hashtag sheet callback replace the
     * contents rather than appending.
     */
    private List<String> selectedHashTags = new ArrayList<>();

    public DetailFragment() {
        g.a.m0.b_2.c1();
    }

    /**
     * Runs for each auto-publish type the view model emits. It checks and enables the public box
     * even when the story has no talks, which is the case bindDetail would leave disabled.
     */
    private void applyAutoPublish(AutoPublishType type) {
        h_2.l(type).g(nullable -> {
            mCbPublished.setChecked(true);
            mCbPublished.setEnabled(true);
            // Types that need a cover go through the same cover flow as a tap on the cover image:
            // the event is logged and the single-image picker opens with ImageKind.COVER.
            if (type.needCover) {
                k_2.v(k_2::q)
                        .G(nullable2 -> {
                            analyticsLogger.logEvent("detail_cover_upload");
                            mediaPicker.pickMediaSingle(ImagePicker.MediaType.IMAGE, ImageKind.COVER);
                        });
            }
        });
    }

    /**
     * Shows the chosen board and records its id in the view model. Both a tap in the board sheet
     * and the view model's stored board meta come through here.
     */
    private void showBoard(BoardMeta boardMeta) {
        if (boardMeta.getBoardType() == BoardType.NONE.getCode()) {
            mTvBoard.setText(requireContext().getString(R.string.writepage_mediatype_choose_board));
            // A NONE board clears the id to null and shows the prompt in translucent black. A real
            // board is shown in opaque black.
            mTvBoard.setTextColor(0x4c000000);
            storyDetailViewModel.setBoardId(null);
        } else {
            mTvBoard.setText(boardMeta.getBoardName());
            mTvBoard.setTextColor(0xff000000);
            storyDetailViewModel.setBoardId(boardMeta.getBoardId());
        }
    }

    /**
     * Refills every field from one story. It runs on each emission of the editing story, so any
     * text typed into the title or description fields is overwritten.
     */
    private void bindDetail(MyStoryDetail detail) {
        glideRequests
                .load(UrlConfig.resolveStaticUrlWithType(detail.getCoverPath(), ImageSize.RESIZE_186_225))
                .apply(RequestOptions.placeholderOf(R.drawable.btn_addphoto_2_9_5))
                .apply(RequestOptions.centerCropTransform())
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mIvCover);

        mEtTitle.setText(detail.getTitle());
        // Places the cursor after the restored title instead of at position 0.
        mEtTitle.setSelection(mEtTitle.length());

        // Only hashtags taken from the synopsis survive, and any other synopsis text is dropped.
        // For example, "hello #cat #dog" becomes the tags #cat and #dog, so the description field
        // then reads "#cat #dog".
        if (!TextUtils.isEmpty(detail.getSynopsis())) {
            ArrayList list = new ArrayList<>(HashTagUtils.extractHashTags(detail.getSynopsis()));
            selectedHashTags.clear();
            selectedHashTags.addAll(list);
            hashTagBottomSheetView.setSelectedData(list);
        } else {
            selectedHashTags.clear();
            hashTagBottomSheetView.setSelectedData(new ArrayList<>());
        }

        // The description field always shows the rebuilt tag string, never the raw synopsis.
        mEtDesc.setText(joinHashTags());
        mEtDesc.setSelection(mEtDesc.length());

        // The box stays checked while auto-publishing, even for an unpublished story.
        mCbPublished.setChecked(detail.isPublished() || storyDetailViewModel.isAutoPublishing());
        // With zero talks the box is disabled, so a story without content cannot be set public
        // from here.
        mCbPublished.setEnabled(detail.getTalkCount() > 0);
        // The camera icon and the "add cover" text are complementary. The icon shows only when a
        // cover path exists, and the text shows only when it doesn't.
        mIvCamera.setVisibility(StringUtils.isNotEmpty(detail.getCoverPath()) ? View.VISIBLE : View.INVISIBLE);
        h_2.l(getView()).g(v -> v.setVisibility(View.VISIBLE));

        if (StringUtils.isEmpty(detail.getCoverPath())) {
            mTvCover.setVisibility(View.VISIBLE);
        } else {
            mTvCover.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Joins the tags with single spaces and no trailing separator. For example, ["#a", "#b", "#c"]
     * gives "#a #b #c", one tag gives just that tag, and an empty list gives "".
     */
    private String joinHashTags() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int index = 0; index < selectedHashTags.size(); index++) {
            stringBuilder.append(selectedHashTags.get(index));
            if (index < selectedHashTags.size() - 1)
                stringBuilder.append(" ");
        }
        return stringBuilder.toString();
    }

    /**
     * Runs once from onActivityCreated. It wires every input to the view model and sets up the
     * sheet callbacks, so it must run after both sheet behaviors exist.
     */
    private void setupViews() {
        // Creation mode shows a back arrow. Editing an existing story shows a close icon.
        mTitleBar.setLeftDrawable(
                storyDetailViewModel.isCreationMode() ? R.drawable.ic_top_back : R.drawable.ic_top_close
        );
        // A drawable resource of 0 leaves the right button with no icon in creation mode, so the
        // menu is only offered for existing stories.
        mTitleBar.setRightDrawable(
                storyDetailViewModel.isCreationMode() ? 0 : R.drawable.ic_top_more
        );

        // Blog stories don't show the actor list
        if (storyDetailViewModel.getStoryType() == StoryType.BLOG.getValue()) {
            mTvActors.setVisibility(View.GONE);
            mRvActors.setVisibility(View.GONE);
        }
        Activity activity = requireActivity();
        Observable btnClickStream = mTitleBar.getLeftDrawableClicks().z0();

        // Left button: ask before closing when canSave(), otherwise close right away
        btnClickStream.filter(o -> storyDetailViewModel.canSave())
                .subscribe(o -> showCancelWriteDialog());
        // canSave() is checked on each click in both filters. Because the two predicates are
        // opposites, a click either opens the cancel dialog or finishes the activity at once.
        btnClickStream.filter(o -> !storyDetailViewModel.canSave())
                .subscribe(o -> activity.finish());

        mTitleBar.getRightDrawableClicks()
                .F0(o -> {
                    DetailMenuDialogFragment
                            .newInstance()
                            .show(getChildFragmentManager(), null);
                });

        // The cover image and the camera icon feed one merged stream, so either one logs the same
        // event and opens the same picker. Errors go to the shared handler.
        Observable.merge(d.h.a.d.c_2.b(mIvCover), d.h.a.d.c_2.b(mIvCamera))
                .doOnNext(o -> analyticsLogger.logEvent("detail_cover_upload"))
                .subscribe(objectDataBoundList -> {
                    mediaPicker.pickMediaSingle(ImagePicker.MediaType.IMAGE, ImageKind.COVER);
                }, throwable -> errorHandler.handle(getView(), throwable));


        mRvActors.setAdapter(actorAdapter);
        // Adds 16dp of space on one side of each actor item, converted to pixels for the current
        // screen density.
        mRvActors.addItemDecoration(
                new SpacingItemDecoration(0, 0, (int) DensityUtils.dpToPx(requireContext(), 16f), 0)
        );

        ItemClickHelper clickHelper = new ItemClickHelper(getContext(), new ItemClickHelper.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The adapter's view type is used as an index into ActorOperation.values(), so view
                // type codes must match the enum's declaration order; reordering the enum changes
                // which branch runs.
                ActorOperation itemType = ActorOperation.values()[actorAdapter.getItemViewType(position)];
                switch (itemType) {
                    case ADD:
                        // A new actor needs a story id. Without one, no editing actor is set, but
                        // the editing dialog below is still shown.
                        storyDetailViewModel.getStoryId()
                                .ifPresent(storyId -> {
                                    // The new actor has the first free id from the view model, the
                                    // OTHERS type, two empty strings and the current time in
                                    // milliseconds.
                                    Actor actor = new Actor(
                                            storyId,
                                            storyDetailViewModel.findFirstFreeActorId(),
                                            ActorType.OTHERS.getCode(),
                                            "",
                                            "",
                                            System.currentTimeMillis()
                                    );
                                    storyDetailViewModel.setEditingActor(actor);
                                });
                        break;
                    case ACTOR: {
                        ActorItem item = (ActorItem) actorAdapter.getItem(position);
                        // The view model gets the result of deepCopy rather than the adapter
                        // item's own Actor object.
                        Actor actor = SerializableCopier.deepCopy(item.getActor());
                        storyDetailViewModel.setEditingActor(actor);
                        break;
                    }
                }

                // The isDestroyed and isStateSaved checks matter because committing the dialog's
                // transaction after the manager has saved its state throws IllegalStateException.
                h_2.l(getChildFragmentManager())
                        .c(fragmentManager -> !fragmentManager.isDestroyed())
                        .c(fragmentManager -> !fragmentManager.isStateSaved())
                        .g(fragmentManager -> {
                            ActorEditingDialogFragment dialogFragment = ActorEditingDialogFragment.newInstance(ActorEditingType.DETAIL);
                            dialogFragment.show(fragmentManager, null);

                            h_2.l(getView()).g(View::requestFocus);
                        });
            }
        });
        mRvActors.addOnItemTouchListener(clickHelper);

        // Caps the title at 60 characters. Longer typed or pasted text is cut to fit by the length
        // filter.
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new InputFilter.LengthFilter(60);
        mEtTitle.setFilters(filters);

        d.h.a.e.e_2.d(mEtTitle)
                .b1()
                .n0(CharSequence::toString)
                .G0(s -> {
                    storyDetailViewModel.setTitle(s);
                }, err -> errorHandler.handle(getView(), err));

        //checkbox
        d.h.a.e.d_2.a(mCbPublished)
                .b1()
                .N(checked -> analyticsLogger.logEvent("detail_public"))
                .G0(checked -> {
                    storyDetailViewModel.setPublished(checked);
                }, err -> errorHandler.handle(getView(), err));

        d.h.a.e.e_2.d(mEtDesc)
                .b1()
                .n0(CharSequence::toString)
                .G0(s -> {
                    storyDetailViewModel.setSynopsis(s);
                }, err -> errorHandler.handle(getView(), err));


        // A tap on the board label expands the board sheet. The sheet's click callback below
        // collapses it again.
        d.h.a.d.c_2.b(mTvBoard)
                .N(o -> boardSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED))
                .E0();

        // Saving is the only path to publishStory here. It passes the checkbox state at the moment
        // of the tap.
        d.h.a.d.c_2.b(mBtnSave)
                .N(o -> analyticsLogger.logEvent("detail_save"))
                .F0(o -> {
                    // The checks work on a copy, so a change to selectedHashTags while a dialog is
                    // open does not affect the list being checked.
                    ArrayList arrayList = new ArrayList(selectedHashTags);
                    // The three checks run in order and stop at the first failure, each showing
                    // its own alert: every tag must start with '#', then no tag may be too long,
                    // then there may be at most five tags.
                    if (!hasOnlyHashTags(arrayList)) {
                        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance();
                        dialogFragment.setContentRes(R.string.common_hashtag_cannot_use);
                        dialogFragment.setCancelButton(R.string.common_ok, Color.parseColor("#07c3ff"), dialogInterface -> {
                        });
                        dialogFragment.showFromFragment(this);
                        return;
                    }
                    // Every tag has passed the '#' check by this point, so only the 21-character
                    // limit for '#' tags can fail here.
                    if (!tagLengthsValid(arrayList)) {
                        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance();
                        dialogFragment.setContentRes(R.string.common_hashtag_ch_limit);
                        dialogFragment.setCancelButton(R.string.common_ok, Color.parseColor("#07c3ff"), dialogInterface -> {
                        });
                        dialogFragment.showFromFragment(this);
                        return;
                    }

                    if (!withinTagCountLimit(arrayList)) {
                        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance();
                        dialogFragment.setContentRes(R.string.common_hashtag_limit);
                        dialogFragment.setCancelButton(R.string.common_ok, Color.parseColor("#07c3ff"), dialogInterface -> {
                        });
                        dialogFragment.showFromFragment(this);
                        return;
                    }

                    // Reached only when all three tag checks pass.
                    storyDetailViewModel.publishStory(mCbPublished.isChecked());
                });

        // Keep the content above the keyboard
        keyboardEvents.getEvents()
                .F0(event -> {
                    ((ViewGroup.MarginLayoutParams) mSvContent.getLayoutParams()).bottomMargin = event.getHeight();
                    // Changing a field of the layout params does not request a new layout by
                    // itself. Setting the same object back makes the scroll view apply the new
                    // bottom margin.
                    mSvContent.setLayoutParams(mSvContent.getLayoutParams());
                });

        // Scrolls to the title only when the keyboard is shown, the activity window has focus, and
        // the title field is the focused view. Keyboard events for other fields do nothing here.
        keyboardEvents.getEvents()
                .S(BackPressHandler.BackPressListener.Event::isShown)
                .S(event -> activity.hasWindowFocus())
                .S(event -> mEtTitle.hasFocus())
                .r0(AndroidSchedulers.mainThread())
                .F0(event -> scrollToView(mTvTitle));

        // Taps on empty content or on the title bar hide the keyboard.
        mLayoutContent.setOnClickListener(v -> KeyboardUtils.hideKeyboard(v));
        mTitleBar.setOnClickListener(v -> KeyboardUtils.hideKeyboard(v));

        // The description is never typed into directly. Focusing it opens the hashtag sheet, and
        // clearing focus at once lets the next tap fire this listener again.
        mEtDesc.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                if (hashTagSheetBehavior != null) {
                    hashTagSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                mEtDesc.clearFocus();
            }
        });

        // The sheet reports the full selection each time. The list is replaced, not merged, and
        // the description field is rebuilt from it.
        hashTagBottomSheetView.initialize(glideRequests, selectedTags -> {
            selectedHashTags.clear();
            selectedHashTags.addAll(selectedTags);
            mEtDesc.setText(joinHashTags());
            return null;
        });


        hashTagBottomSheetView.setOnCloseListener(v -> {
            if (hashTagSheetBehavior != null) {
                hashTagSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

        });
        // Search text goes to the view model. Its results come back through getSelectedTags, and
        // an empty result comes back through getTagSearchEmpty.
        hashTagBottomSheetView.setSearchHashTagCallback(text -> {
            storyDetailViewModel.searchTags(text);
            return null;
        });

        // The dim layer is shared by both sheets, so a tap on it collapses whichever one is open.
        bottomSheetViewDim.setOnClickListener(v -> {
            if (hashTagSheetBehavior != null) {
                hashTagSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            if (boardSheetBehavior != null) {
                boardSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });


        // Picking a board updates the label and the view model through showBoard, then collapses
        // the sheet.
        boardBottomSheetView.setBoardClickCallback(boardMeta -> {
            showBoard(boardMeta);

            if (boardSheetBehavior != null) {
                boardSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            return null;
        });

        boardBottomSheetView.setOnCloseCallback(o -> {
            if (boardSheetBehavior != null) {
                boardSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            return null;
        });
    }

    /**
     * Returns false at the first tag that does not start with '#', so "cat" or "c#at" fails. An
     * empty list passes.
     */
    private boolean hasOnlyHashTags(List<String> list) {
        boolean hasOnlyHashTags = true;
        for (String tag : list) {

            if (tag.indexOf('#') != 0) {
                hasOnlyHashTags = false;
                break;
            }
        }
        return hasOnlyHashTags;
    }

    /**
     * Counts only '#' tags of at most 21 characters, since tagLengthsValid has already rejected
     * longer ones on the save path. Five tags pass; a sixth makes this return false.
     */
    private boolean withinTagCountLimit(List<String> list) {
        int count = 0;
        for (String tag : list) {
            if (tag.indexOf('#') == 0 && tag.length() <= 21) {
                count++;
            }
        }
        // For example, "#a #b #c #d #e #f" counts 6, which is more than 5, so saving shows the
        // tag-limit alert.
        if (count > 5) {
            return false;
        }
        return true;
    }

    /**
     * The two limits cover the same tag body. A '#' tag may be 21 characters long (the '#' plus
     * 20), and a tag without '#' may be 20.
     */
    private boolean tagLengthsValid(List<String> list) {
        for (String tag : list) {
            // For example, "#" followed by 20 letters has length 21 and passes, while "#" followed
            // by 21 letters has length 22 and fails.
            if (tag.indexOf('#') == 0 && tag.length() > 21) {
                return false;
            }

            if (tag.indexOf('#') != 0 && tag.length() > 20) {
                return false;
            }
        }
        return true;
    }


    /**
     * Sets no argument bundle. Everything the screen shows comes from the injected view model.
     */
    public static DetailFragment newInstance() {
        DetailFragment detailFragment = new DetailFragment();
        return detailFragment;
    }

    /**
     * Subscribes to the view model, picker and cropper streams, all tied to this fragment through
     * observe(this) or observeChanges(this). It runs once, after setupViews.
     */
    private void observeViewModel() {
        storyDetailViewModel.getPushDataSource()
                .observe(this)
                .F0(pushData -> showPushDialog(pushData));

        // Cover selection is a chain. The picker's URI goes to the cropper, and the cropped URI
        // goes to the view model. Both steps test the result code against 0.
        mediaPicker.getResults()
                .observe(this)
                .S(imagePickResult -> imagePickResult.getResultCode() == 0)
                .n0(ImagePickResult::getUri)
                .F0(url -> coverImageHelper.crop(url));

        coverImageHelper.getResults()
                .observe(this)
                .S(cropImageResult -> cropImageResult.getResultCode() == 0)
                .n0(cropImageResult -> cropImageResult.getUri())
                .F0(url -> storyDetailViewModel.updateCoverImage(url));

        // Errors from the picker and the cropper both go to the shared view error handler.
        Observable.merge(mediaPicker.getErrors().observe(this), coverImageHelper.getErrors().observe(this))
                .subscribe(e -> errorHandler.handle(getView(), e));

        // When the view model raises its error flag with true, the hosting activity is finished.
        storyDetailViewModel.getErrorFlag()
                .observe(this)
                .S(BooleanUtils::isTrue)
                .F0(aBoolean -> {
                    h_2.l(getActivity()).g(Activity::finish);
                });

        // After a save completes, an analytics event is sent first. Then the save feedback is
        // shown, and its result finishes the whole task with finishAffinity.
        storyDetailViewModel.getPublishCompleted()
                .observe(this)
                .S(BooleanUtils::isTrue)
                .N(aBoolean -> {
                    if (storyDetailViewModel.getPublishCompleted().get()) {
                        h_2.l(storyDetailViewModel.getEditingStory().getValue())
                                .g(myStoryDetail -> {
                                    AnalyticsEventBuilder event = AnalyticsEventBuilder.create();
                                    event.setPayload(new MyStoryPayload(myStoryDetail));
                                    event.put(AnalyticsEventBuilder.PageParamKeys.SAVED_PAGE.getKey(), "content_information_editor_page");
                                    event.put(AnalyticsEventBuilder.PageParamKeys.IS_NEW.getKey(), storyDetailViewModel.isCreationMode());
                                    // A story counts as first published when it is published and
                                    // its published sequence is still 0.
                                    event.put(AnalyticsEventBuilder.PageParamKeys.FIRST_PUBLISHED.getKey(), myStoryDetail.getPublishedSeq() == 0L && myStoryDetail.isPublished());
                                    event.put(AnalyticsEventBuilder.PageParamKeys.IS_PUBLISHED.getKey(), myStoryDetail.isPublished());
                                    event.put(AnalyticsEventBuilder.PageParamKeys.CREATED_AT.getKey(), myStoryDetail.getCreatedAt());
                                    // New stories report -1 instead of a real sequence. For
                                    // example, a brand-new story saved as public sends IS_NEW
                                    // true, FIRST_PUBLISHED true and PUBLISHED_SEQ -1.
                                    event.put(AnalyticsEventBuilder.PageParamKeys.PUBLISHED_SEQ.getKey(), storyDetailViewModel.isCreationMode() ? -1L : myStoryDetail.getPublishedSeq());
                                    event.send(eventTracker);

                                    // The share event fires only on a switch to public: the view
                                    // model's isPublished() is false while the saved detail
                                    // reports published.
                                    if (!storyDetailViewModel.isPublished() && myStoryDetail.isPublished()) {
                                        AnalyticsShareEventBuilder shareEvent = AnalyticsShareEventBuilder.create();
                                        shareEvent.setPayload(new MyStoryPayload(myStoryDetail));
                                        shareEvent.put(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_USER.getKey(), true);
                                        shareEvent.put(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), true);
                                        shareEvent.put(AnalyticsShareEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), "no_channel");
                                        shareEvent.send(eventTracker);

                                    }
                                });
                    }
                })
                .F0(res -> {
                    saveConfirmer.showError(requireActivity(), FeedbackType.SAVE_DETAIL)
                            .G(b -> {
                                h_2.l(getActivity()).g(Activity::finishAffinity);
                            });

                });

        // Each publish status opens the export dialog for the current story id. The dialog is
        // shown in the parent fragment manager, not the child one.
        storyDetailViewModel.getPublishStatus()
                .observe(this)
                .F0(status -> {
                    Long storyId = storyDetailViewModel.getStoryId().get();
                    ExportFragment dialogFragment = ExportFragment.newInstance(storyId, status);
                    dialogFragment.show(requireFragmentManager(), null);
                });

        // A close request with true opens the share dialog for the current story id.
        storyDetailViewModel.getCloseRequested()
                .observe(this)
                .S(BooleanUtils::isTrue)
                .F0(aBoolean -> {

                    Long storyId = storyDetailViewModel.getStoryId().get();

                    StoryShareDialogFragment
                            .create(storyId)
                            .show(requireFragmentManager(), null);
                });


        storyDetailViewModel.getErrorSubject()
                .observe(this)
                .F()
                .F0(throwable -> {
                    errorHandler.handle(getView(), throwable);
                });

        storyDetailViewModel.getToastMessage()
                .observe(this)
                .F0(msg -> {
                    ToastUtils.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                });

        // Two streams on the same loading value: true shows the child progress dialog, false hides
        // it.
        storyDetailViewModel.getLoading()
                .observeChanges(this)
                .S(BooleanUtils::isTrue)
                .F0(isShowing -> progressDialogHelper.with(getChildFragmentManager()).show());
        storyDetailViewModel.getLoading()
                .observeChanges(this)
                .S(BooleanUtils::isFalse)
                .F0(isHiding -> progressDialogHelper.with(getChildFragmentManager()).hide());

        // Each emitted story is drawn by bindDetail.
        storyDetailViewModel.getEditingStory()
                .observe(this)
                .F0(detail -> bindDetail(detail));

        // Builds the actor list from one AddItem and one ActorItem for each actor in the story,
        // using ActorItem::getSortKey. The work runs on Schedulers.io(), and setActorItems is
        // reached after the switch to the main thread, so the adapter is changed on the UI thread.
        storyDetailViewModel.getEditingStory()
                .observe(this)
                .n0(MyStoryDetail::getActorList)
                .r0(Schedulers.io())
                .n0(actors ->
                {
                    return i_2.j(
                            i_2.Z(new AddItem()),
                            i_2.V(actors)
                                    .Q(ActorItem::new)
                                    .f0(ActorItem::getSortKey)
                    ).i0();
                })
                .r0(AndroidSchedulers.mainThread())
                .F0(items -> {
                    setActorItems(items);
                });

        storyDetailViewModel.getAutoPublishType()
                .observe(this)
                .F0(type -> applyAutoPublish(type));

        // Tag lists from the view model go to the hashtag sheet: search or selectable tags here,
        // popular tags next, and an empty-search notice after that.
        storyDetailViewModel.getSelectedTags()
                .observe(this)
                .N(hashTagList -> {
                    hashTagBottomSheetView.setSelectableData(hashTagList);
                })
                .E0();

        storyDetailViewModel.getPopularTags()
                .observe(this)
                .N(hashTagList -> {
                    hashTagBottomSheetView.setPopularTagList(hashTagList);
                })
                .E0();

        storyDetailViewModel.getTagSearchEmpty()
                .observe(this)
                .r0(AndroidSchedulers.mainThread())
                .N(aBoolean -> {
                    hashTagBottomSheetView.showSearchEmpty();
                })
                .E0();

        // The board list is copied so that a "none" entry can be appended at the end. Picking that
        // entry goes through showBoard like any other board.
        storyDetailViewModel.getBoardList()
                .observe(this)
                .r0(AndroidSchedulers.mainThread())
                .N(boards -> {
                    List<BoardMeta> boardDataList = new ArrayList<>(boards);
                    BoardMeta emptyBoard = BoardMeta.createEmpty();
                    emptyBoard.setBoardName(requireContext().getString(R.string.choose_board_none));
                    boardDataList.add(emptyBoard);
                    boardBottomSheetView.setBoards(boardDataList);
                })
                .E0();

        // The stored board meta is applied through showBoard, which also writes the board id back
        // to the view model.
        storyDetailViewModel.getBoardMeta()
                .observe(this)
                .r0(AndroidSchedulers.mainThread())
                .N(boardMeta -> {
                    showBoard(boardMeta);
                })
                .E0();
    }

    /**
     * Added through a child transaction instead of show(). Only a true result finishes the
     * activity, and any other result leaves the user on the screen.
     */
    private void showCancelWriteDialog() {
        CancelWriteDialogFragment dialogFragment = CancelWriteDialogFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commit();

        // The result is subscribed to right after commit. commit() runs later, so this happens
        // before the dialog is actually attached.
        dialogFragment.getResult()
                .S(BooleanUtils::isTrue)
                .F0(b -> {
                    h_2.l(getActivity()).g(Activity::finish);
                });
    }

    /**
     * Each push data item adds a new push dialog to the child fragment manager. No tag is used, so
     * repeated pushes stack.
     */
    private void showPushDialog(PushData data) {
        PushDialogFragment dialogFragment = PushDialogFragment.create(data);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialogFragment, null);
        transaction.commit();
    }

    /**
     * Scrolls vertically to the child's top edge. getTop() is measured from the child's own
     * parent.
     */
    private void scrollToView(View childView) {
        h_2.l(mSvContent)
                .g(nestedScrollView -> {
                    int y = childView.getTop();
                    nestedScrollView.smoothScrollTo(0, y);
                });
    }

    private void setActorItems(List<? extends ListItem<ActorOperation>> newItems) {
        actorAdapter.setItems(newItems);
    }

    /**
     * Back press order: an expanded hashtag sheet collapses first, then an expanded board sheet.
     * Next, unsaved changes bring up the cancel dialog. Returning true consumes the press at each
     * of these steps.
     */
    @Override
    protected boolean handleBackPressed() {
        if (hashTagSheetBehavior != null) {
            if (hashTagSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                hashTagSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        }
        if (boardSheetBehavior != null) {
            if (boardSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                boardSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                return true;
            }
        }
        // Only when no sheet is expanded does a save-capable state ask before leaving, matching
        // the left title-bar button.
        if (storyDetailViewModel.canSave()) {
            showCancelWriteDialog();
            return true;
        }

        // With nothing to close and nothing to save, the press falls through to the base class.
        return super.handleBackPressed();
    }

    /**
     * Setup order matters. The keyboard listener and both sheet behaviors must exist before
     * setupViews and observeViewModel use them, and loading starts only after the observers are in
     * place.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // requireNonNull throws if the fragment has no view at this point.
        keyboardWatcher = new BackPressHandler(Objects.requireNonNull(getView()));
        keyboardWatcher.register(keyboardEvents);

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view's layout params
        // carry a BottomSheetBehavior inside a CoordinatorLayout.
        hashTagSheetBehavior = BottomSheetBehavior.from(hashTagBottomSheetView);
        // The dim layer is hidden only when the sheet is collapsed and shown in every other state.
        // Expanding the sheet focuses its input, and collapsing it hides the keyboard.
        hashTagSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (bottomSheetViewDim != null) {
                        bottomSheetViewDim.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (bottomSheetViewDim != null) {
                        bottomSheetViewDim.setVisibility(View.VISIBLE);
                    }
                }
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (!hashTagBottomSheetView.hasFocus()) {
                        hashTagBottomSheetView.requestInputFocus();
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    KeyboardUtils.hideKeyboard(hashTagBottomSheetView);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (bottomSheetViewDim != null) {
                    // The slide offset is 0 at collapsed and 1 at expanded, so the dim fades in as
                    // the sheet opens. For example, halfway open gives alpha 0.5.
                    bottomSheetViewDim.setAlpha(slideOffset);
                }
            }
        });

        // The board sheet shares the same dim layer and the same fade logic as the hashtag sheet.
        boardSheetBehavior = BottomSheetBehavior.from(boardBottomSheetView);
        boardSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (bottomSheetViewDim != null) {
                        bottomSheetViewDim.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (bottomSheetViewDim != null) {
                        bottomSheetViewDim.setVisibility(View.VISIBLE);
                    }
                }
                // The keyboard is hidden when the board sheet is expanded or collapsed, using the
                // hashtag sheet view as the target of the call.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    KeyboardUtils.hideKeyboard(hashTagBottomSheetView);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    KeyboardUtils.hideKeyboard(hashTagBottomSheetView);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (bottomSheetViewDim != null) {
                    bottomSheetViewDim.setAlpha(slideOffset);
                }
            }
        });


        setupViews();

        observeViewModel();

        // Tag and board loading start after observeViewModel, so the observers are already
        // subscribed when the data arrives.
        storyDetailViewModel.loadHashTags();
        storyDetailViewModel.loadBoards();

    }

    /**
     * Every activity result goes to both the picker and then the cropper, so each step of the
     * cover flow can receive its own result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mediaPicker.onActivityResult(requestCode, resultCode, data);
        coverImageHelper.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops delivering keyboard events once the view is gone. The null check covers a view
        // destroyed before onActivityCreated created the watcher.
        if (keyboardWatcher != null) {
            keyboardWatcher.unregister(keyboardEvents);
        }
    }
}
