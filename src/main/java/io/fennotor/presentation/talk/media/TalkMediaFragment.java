/*
 * Screen for writing a new image or video story, or editing an existing one, with a title, body
 * text, hashtags and an optional board. onActivityCreated wires the two bottom sheets, builds the
 * views, attaches the view-model, upload and retry observers, then asks for popular tags and
 * boards. The save paths split three ways: new image stories start an upload whose result triggers
 * publishUploadedStory, new video stories call uploadVideoStory with a timer-driven
 * ProgressHandler, and edits call publishStory directly. The shared tags list and the original*
 * fields form the working state. The back button, onBackPressed and save compare against that
 * state to decide whether to finish, ask for confirmation or send a request.
 */
package io.fennotor.presentation.talk.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d.d.a.h_2;

import g.a.p;

import io.fennotor.DebugSettings;
import io.fennotor.R;
import io.fennotor.ToastUtils;
import io.fennotor.analytics.Analytics;
import io.fennotor.analytics.amplitude.AmplitudeTracker;
import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.amplitude.event.AnalyticsShareEventBuilder;
import io.fennotor.analytics.amplitude.event.MediaEventTracker;
import io.fennotor.analytics.amplitude.event.SaveStoryEvent;
import io.fennotor.analytics.payload.MyStoryPayload;
import io.fennotor.analytics.payload.StoryKey;
import io.fennotor.analytics.payload.StoryPayload;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.board.BoardMeta;
import io.fennotor.data.board.BoardType;
import io.fennotor.data.common.AppRepository;
import io.fennotor.data.media.MediaKind;
import io.fennotor.data.story.StoryType;
import io.fennotor.data.story.media.StoryMediaMeta;
import io.fennotor.data.story.mystory.MyStoryDetail;
import io.fennotor.error.ErrorHandler3;
import io.fennotor.imagepicker.ImagePickerViewModel;
import io.fennotor.imagepicker.SelectInfo;
import io.fennotor.imagepicker.popup.progress.ProgressCounter;
import io.fennotor.imagepicker.popup.progress.ProgressCountingDialogFragment;
import io.fennotor.imagepicker.popup.retry.RetryDialogFragment;
import io.fennotor.imagepicker.popup.retry.RetryViewModel;
import io.fennotor.imagepicker.withpreview.MultiPickerViewStackSupervisor;
import io.fennotor.presentation.common.base.BaseFragment;
import io.fennotor.presentation.common.base.DialogProgressController;
import io.fennotor.presentation.common.widget.AlertDialogFragment;
import io.fennotor.presentation.common.widget.ItemSpacingDecoration;
import io.fennotor.presentation.common.widget.RecyclerItemClickListener;
import io.fennotor.presentation.detail.CancelWriteDialogFragment;
import io.fennotor.presentation.talk.BoardBottomSheetView;
import io.fennotor.presentation.talk.HashTagBottomSheetView;
import io.fennotor.presentation.viewer.data.ViewerRepository;
import io.fennotor.presentation.viewer.media.MediaType;
import io.fennotor.presentation.viewer.media.ViewerMediaActivity;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.HandlerUtils;
import io.fennotor.util.HashTagUtils;
import io.fennotor.util.KeyboardUtils;
import io.fennotor.util.Logger;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Host fragment for the media story editor; every field below is read by the setup, observer and
 * save methods, so they must be populated before onActivityCreated runs.
 */
public class TalkMediaFragment extends BaseFragment {

    /**
     * Compared against StoryType.IMAGE and StoryType.VIDEO codes to pick the media list source,
     * the upload path and what a media tap opens.
     */
    int contentType;

    /**
     * Used only for new video stories: when empty, a thumbnail path is generated and shown
     * instead, otherwise this path is shown as the single item and is passed to uploadVideoStory.
     */
    String videoPath;

    /**
     * True in write mode, false when editing an existing story; it selects between selected-URI
     * media and server media, and between the upload paths and publishStory in save.
     */
    boolean isNew;

    /**
     * Whether the edited story was already published; it hides the temporary save button, sets the
     * save button text, and gates the first-publish share analytics on completion.
     */
    boolean isPublished;

    AmplitudeTracker analytics;
    /**
     * Only setReviewMode is called on it, from the completion chain.
     */
    AppRepository loadingController;
    TalkMediaViewModel viewModel;
    ImagePickerViewModel uploadManager;
    ProgressCounter progressCounter;
    ErrorHandler3 errorHandler;
    Analytics tracker;
    DialogProgressController dialogManager;
    RequestManager requestManager;
    RetryViewModel retryController;
    ViewerRepository mediaLoader;

    @BindView(R.id.et_title) EditText mEtTitle;
    @BindView(R.id.et_content) EditText mEtContent;

    @BindView(R.id.hash_tag_bottom_sheet_view) HashTagBottomSheetView hashTagBottomSheetView;
    @BindView(R.id.hash_tag_bottom_sheet_view_dim) View hashTagBottomSheetViewDim;
    /**
     * Null until onActivityCreated; the click and close handlers check for null because they can
     * be attached before or without it.
     */
    private BottomSheetBehavior hashTagSheet;

    @BindView(R.id.boardBottomSheetView) BoardBottomSheetView boardBottomSheetView;
    private BottomSheetBehavior boardSheet;

    @BindView(R.id.rv_media) RecyclerView mRvMedia;
    @BindView(R.id.rv_hash_tags) RecyclerView tagRecyclerView;
    @BindView(R.id.addTagEmptyTitle) View addTagEmptyTitle;
    @BindView(R.id.addHashTagHasItem) View addHashTagHasItem;
    @BindView(R.id.addHashTagDim) View addHashTagDim;
    @BindView(R.id.boardSelectLayout) View boardSelectLayout;
    @BindView(R.id.back_btn) View backButton;
    @BindView(R.id.btn_talk_save) TextView saveButton;
    @BindView(R.id.temporarySaveButton) View temporarySaveButton;
    @BindView(R.id.selectedBoardTitle) TextView selectedBoardTitle;

    private TalkMediaAdapter mediaAdapter;
    private HashTagAdapter tagAdapter;

    private ProgressCountingDialogFragment progressDialog;

    /**
     * Baseline text captured from the loaded story meta; new stories keep the empty string, so
     * typing any title makes the back handler treat the draft as changed.
     */
    private String originalTitle = "";
    private String originalContent = "";
    /**
     * Baseline hashtag string compared against joinTags() in the back and save checks, so tags
     * must be joined the same way they were stored.
     */
    private String originalSynopsis = "";
    /**
     * Stays null when the loaded story has no board, which isBoardChanged counts as a change.
     */
    private Long originalBoardId = null;
    /**
     * Single working tag list; the same instance is passed to tagAdapter.submitList, so every
     * mutation is followed by notifyDataSetChanged, because ListAdapter ignores a resubmitted
     * identical list.
     */
    private List<String> tags = new ArrayList<>();
    /**
     * Board sent with save; null means no board, and it is set by the board sheet or by
     * preselection from the story meta.
     */
    private Long selectedBoardId = null;

    /**
     * Created once on first need and reused; showRetryDialog checks isAdded before adding it
     * again.
     */
    private RetryDialogFragment retryDialog;
    /**
     * Kept in a field so afterTextChanged can detach and reattach itself while it rewrites the
     * title.
     */
    private TextWatcher titleWatcher = null;
    /**
     * Replaced each time a video upload starts; the old instance's pending messages are removed
     * first so only one fake progress timer runs.
     */
    private ProgressHandler progressHandler;

    /**
     * Factory taking the four launch values that populate contentType, videoPath, isNew and
     * isPublished.
     */
    public static TalkMediaFragment createInstance(int contentType, String videoPath, boolean isNew, boolean isPublished) {
        return TalkMediaFragmentStarter.newInstance(contentType, videoPath, isNew, isPublished);
    }

    /**
     * Connects every view-model stream to the views and analytics; it relies on setupViews having
     * created mediaAdapter and tagAdapter, which onActivityCreated guarantees by calling
     * setupViews first.
     */
    private void observeViewModel() {
        // Errors go to errorHandler with the root view; debug builds additionally toast the raw
        // message.
        viewModel.getError().u(this).F0(error -> {
            errorHandler.handle(getView(), error);
            if (DebugSettings.isDebug()) {
                ToastUtils.makeText(getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
        viewModel.getToastMessage().u(this).F0(message -> {
            ToastUtils.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        });

        // An empty-selection signal uses the same retry dialog as an upload error.
        viewModel.getEmptySelection().u(this).S(BooleanUtils::isTrue).F0(show -> showRetryDialog());

        // 요청 작업 상태에 따라 DialogProgress 보여줌
        viewModel.getRequestQueue().y(this).S(BooleanUtils::isTrue).F0(show -> dialogManager.of(getChildFragmentManager()).show());
        // Paired with the line above: a true request-queue state shows the shared progress dialog
        // and a false state hides it.
        viewModel.getRequestQueue().y(this).S(BooleanUtils::isFalse).F0(show -> dialogManager.of(getChildFragmentManager()).hide());

        // 편집창 종료
        viewModel.getFinish().u(this).S(BooleanUtils::isTrue).F0(finish -> h_2.l(getActivity()).g(Activity::finish));

        // 글 저장 완료 시
        viewModel.getCompleted().u(this).N(complete -> loadingController.setReviewMode(!isPublished && complete))
                .N( complete -> MultiPickerViewStackSupervisor.getInstance().getActive().set(true))
                .N(complete -> {
                    // Save analytics are sent only when the view model marks the request as
                    // publishing; temporary saves skip them.
                    if (viewModel.getPublishing().get()) {
                        h_2.l(viewModel.getCreatedStory()).g(story -> {
                            // Example: an edited story whose old publishedSeq is 0 and which now
                            // comes back published yields true; an old publishedSeq of 3 yields
                            // false; a new story with no loaded detail just takes
                            // story.isPublished().
                            final boolean isFirstPublished;
                            if (viewModel.getStoryDetail().f() != null) {
                                MyStoryDetail oldStory = viewModel.getStoryDetail().f();
                                isFirstPublished = oldStory.getPublishedSeq() == 0 && story.isPublished();
                            } else {
                                isFirstPublished = story.isPublished();
                            }

                            SaveStoryEvent event = SaveStoryEvent.create();
                            event.setPayload(new MyStoryPayload(story));
                            event.put(SaveStoryEvent.ParamKeys.SAVED_PAGE.getKey(), "content_editor_page");
                            event.put(SaveStoryEvent.ParamKeys.IS_NEW.getKey(), isNew);
                            event.put(SaveStoryEvent.ParamKeys.CREATED_AT.getKey(), story.getCreatedAt());
                            event.put(SaveStoryEvent.ParamKeys.IS_PUBLISHED.getKey(), story.isPublished());
                            event.put(SaveStoryEvent.ParamKeys.FIRST_PUBLISHED.getKey(), isFirstPublished);
                            // New stories always report -1 as the published sequence regardless of
                            // what the server returned.
                            event.put(SaveStoryEvent.ParamKeys.PUBLISHED_SEQ.getKey(), isNew ? -1L : story.getPublishedSeq());
                            event.send(analytics);

                            // The share event is sent only when this session turns a story that
                            // was not yet published into a published one.
                            if (!isPublished && story.isPublished()) {
                                AnalyticsShareEventBuilder shareEvent = AnalyticsShareEventBuilder.create();
                                shareEvent.setPayload(new MyStoryPayload(story));
                                shareEvent.put(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_USER.getKey(), Boolean.TRUE);
                                shareEvent.put(AnalyticsShareEventBuilder.ParamKeys.IS_SAME_AUTHOR.getKey(), Boolean.TRUE);
                                shareEvent.put(AnalyticsShareEventBuilder.ParamKeys.REFERRER_CHANNEL.getKey(), "no_channel");
                                shareEvent.send(analytics);
                            }
                        });
                    }
                })
                .F0( complete -> h_2.l(getActivity()).g(Activity::finish));

        viewModel.getTags().u(this)
                .N(selectedHashTags -> {
                    // Tag data from the view model feeds the bottom sheet's selectable list.
                    hashTagBottomSheetView.setSelectableData(selectedHashTags);
                })
                .E0();

        viewModel.getPopularTags().u(this)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .N(popularTags -> {
                    // 인기 태그 설정.
                    hashTagBottomSheetView.setPopularTagList(popularTags);
                })
                .E0();

        viewModel.getBoards().u(this)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .N(boards -> {
                    // Copies the emitted list so appending the extra entry does not alter the list
                    // held upstream.
                    ArrayList<BoardMeta> boardList = new ArrayList<>(boards);
                    // An empty board with a localized name is appended last; the board click
                    // callback treats a board of type BoardType.NONE as clearing the selection.
                    BoardMeta none = BoardMeta.createEmpty();
                    none.setBoardName(requireContext().getString(R.string.choose_board_none));
                    boardList.add(none);
                    boardBottomSheetView.setBoards(boardList);
                })
                .E0();

        // Each value pairs the board list with the story meta; the board lookup runs once both are
        // present.
        p.r(viewModel.getBoards().u(this), viewModel.getStoryMeta().u(this), Pair::new)
                .K0(io.reactivex.schedulers.Schedulers.io())
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .N(t -> {
                    for (BoardMeta board : t.first) {
                        // Preselects the board whose id matches the story's board; without a board
                        // in the meta, or with no match, the label keeps its default text and
                        // selectedBoardId stays as it was.
                        if (t.second.getBoard() != null && board.getBoardId() == t.second.getBoard().getBoardId()) {
                            selectedBoardId = t.second.getBoard().getBoardId();
                            selectedBoardTitle.setText(board.getBoardName());
                            selectedBoardTitle.setTextColor(Color.BLACK);
                        }
                    }
                }).E0();

        viewModel.getTagHint().u(this)
                .N(empty -> {
                    // A tag hint signal only refreshes the popular tag list in the sheet.
                    hashTagBottomSheetView.refreshPopularTags();
                }).E0();

        if (isNew) {
            // 글 쓰기 모드. 기존에 선택된 이미지를 로딩.
            if (contentType == StoryType.VIDEO.getCode()) {
                // With no videoPath, a thumbnail path from the view model is wrapped in a
                // one-element list and used as the media item.
                if (TextUtils.isEmpty(videoPath)) {
                    // 썸네일이미지 만들기 시작.
                    viewModel.createThumbnailPath()
                            .D(Arrays::asList)
                            .E(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .u(paths -> {
                                // mediaLoader and mediaAdapter receive the same list, so a tapped
                                // adapter position refers to the same entry in the loader.
                                mediaLoader.addImagesFromPaths(requireContext(), paths);
                            })
                            .K(paths -> {
                                mediaAdapter.setItems(paths);
                            });
                } else {
                    // 영상 경로가 존재함.
                    List<String> videoPaths = Collections.singletonList(videoPath);
                    mediaLoader.addImagesFromPaths(requireContext(), videoPaths);
                    mediaAdapter.setItems(videoPaths);
                }
            } else {
                // Image stories show the selected URIs, converted to strings.
                viewModel.getSelectedUris()
                        .x(selectURIs -> {
                            return d.d.a.i_2.Y(selectURIs)
                                    .Q(Uri::toString)
                                    .i0();
                        })
                        .p(paths -> {
                            mediaLoader.addImagesFromPaths(requireContext(), paths);
                        })
                        .G(paths -> {
                            mediaAdapter.setItems(paths);
                        });
            }
            // New-story open analytics: only a non-null author is reported, and IS_NEW and
            // IS_PUBLISHED are fixed at true and false.
            viewModel.getAuthor()
                    .u(this)
                    .S(author -> author != null)
                    .N(author -> {
                        AmplitudeEvent event = MediaEventTracker.create();
                        event.put(StoryKey.CONTENTS_STYLE.getKey(), contentType);
                        event.put(StoryKey.AUTHOR_SEQ.getKey(), author.getAuthorSeq());
                        event.put(StoryKey.AUTHOR_NAME.getKey(), author.getAuthorName());
                        event.put(MediaEventTracker.ParamKeys.IS_NEW.getKey(), Boolean.TRUE);
                        event.put(MediaEventTracker.ParamKeys.IS_PUBLISHED.getKey(), Boolean.FALSE);
                        event.send(analytics);
                    })
                    .E0();
        } else {
            // 수정모드.
            viewModel.getMediaList()
                    .u(this)
                    .n0(mediaList -> {
                        // In edit mode, video stories list thumbnail paths while image stories
                        // list the media paths themselves.
                        if (contentType == StoryType.VIDEO.getCode()) {
                            return d.d.a.i_2.Y(mediaList)
                                    .Q(StoryMediaMeta::getThumbnailPath)
                                    .i0();
                        } else {
                            return d.d.a.i_2.Y(mediaList)
                                    .Q(StoryMediaMeta::getMediaPath)
                                    .i0();
                        }
                    })
                    .N(mediaPaths -> {
                        mediaLoader.addImagesFromPaths(requireContext(), mediaPaths);
                    })
                    .F0(mediaPaths -> {
                        mediaAdapter.setItems(mediaPaths);
                    });
        }

        viewModel.getStoryMeta()
                .u(this)
                .S(Objects::nonNull)
                .N(meta -> {
                    // Sends an open event for every non-null meta, tagged with the story id and
                    // the launch flags.
                    MediaEventTracker mediaEvent = MediaEventTracker.create();
                    mediaEvent.setPayload(new StoryPayload(meta));
                    mediaEvent.put(StoryKey.STORY_ID.getKey(), viewModel.storyId);
                    mediaEvent.put(MediaEventTracker.ParamKeys.IS_NEW.getKey(), isNew);
                    mediaEvent.put(MediaEventTracker.ParamKeys.IS_PUBLISHED.getKey(), isPublished);
                    mediaEvent.send(analytics);
                }).G0(meta -> {
                    // 타이틀 설정
            originalTitle = meta.getTitle();
            mEtTitle.setText(originalTitle);
            // 해시태그 설정
            originalSynopsis = meta.getSynopsis();
            // originalBoardId is set only when the meta carries a board.
            h_2.l(meta.getBoard())
                    .g(board -> {
                        originalBoardId = board.getBoardId();
                    });
            // A non-empty synopsis is parsed into individual tags, which replace the working list;
            // an empty one clears it and shows the empty-tag prompt.
            if (!TextUtils.isEmpty(originalSynopsis)) {
                ArrayList<String> tagList = new ArrayList<>(HashTagUtils.parse(meta.getSynopsis()));
                tags.clear();
                tags.addAll(tagList);
                ListAdapter adapter = tagAdapter;
                if (adapter != null) {
                    adapter.submitList(tags);
                }
                addTagEmptyTitle.setVisibility(View.INVISIBLE);
            } else {
                tags.clear();
                ListAdapter adapter = tagAdapter;
                if (adapter != null) {
                    adapter.submitList(tags);
                }
                addTagEmptyTitle.setVisibility(View.VISIBLE);
            }
        }, error -> Logger.error(error));

        // 본문 내용 설정
        viewModel.getContents()
                .u(this)
                .S(Objects::nonNull)
                .F0(contents -> {
                    // The loaded body becomes the baseline for the back and save change checks.
                    originalContent = contents;
                    mEtContent.setText(contents);
                });
    }

    /**
     * Closing the retry dialog also closes any upload progress dialog.
     */
    private void observeRetryState() {
        retryController.getCloseEvent().observe(this, state -> {
            dismissProgressDialog();
        });
    }


    /**
     * Follows the upload manager through start, progress, result, error and cancel; the result
     * step is what actually publishes a new image story.
     */
    private void observeUploadState() {

        // 업로드 완료 이후 스토리 발행 요청
        uploadManager.getUploadResult().observe(this, pair -> viewModel.publishUploadedStory(contentType, mEtTitle.getText().toString(),
                        mEtContent.getText().toString(), joinTags(), pair.first, pair.second, selectedBoardId));

        // 이미지 업로드 시작시 진행 상황 보여줌.
        uploadManager.getImageUploadCount().observe(this, this::showImageProgress);

        // 동영상 업로드 시작시 진행 상황 보여줌.
        uploadManager.getVideoUploadState().observe(this, this::showVideoProgress);

        // 업로드 진행률 표시.
        uploadManager.getUploadProgress().observe(this, this::updateUploadProgress);

        // 업로드 에러 발생시
        uploadManager.getUploadError().observe(this, error -> {
            // Any upload error shows the shared retry dialog.
            showRetryDialog();
        });

        // 업로드 취소시
        progressCounter.getCancelEvent().observe(this, state -> {
            // 진행 중인 업로드 작업 취소.
            uploadManager.cancelUpload();
            // 진행 중인 서버 통신 취소.
            viewModel.cancelTasks();
            // Message 1 is the only message ProgressHandler posts, so removing it stops the fake
            // video progress.
            if (progressHandler != null) {
                progressHandler.removeMessages(1);
            }
        });
    }

    /**
     * isPublish distinguishes publishing from a temporary save, unlike the isPublished field,
     * which is the story's previous state.
     */
    private void save(boolean isPublish, Long boardId) {
        if (isNew) {
            // Image uploads do not take boardId here; the board is read from selectedBoardId
            // later, when the upload result is published.
            if (contentType == StoryType.IMAGE.getCode()) {
                // 이미지 업로드 시작
                uploadImages(isPublish);
            } else if (contentType == StoryType.VIDEO.getCode()) {
                // 동영상 업로드 시작
                viewModel.uploadVideoStory(videoPath, mEtTitle.getText().toString(),
                        mEtContent.getText().toString(), joinTags(),
                        state -> {
                            // 업로드 작업 시작시 임시 진행률 설정 시작
                            uploadManager.getVideoUploadState().w(100);
                            // Restarting the timer: the previous handler's pending tick is dropped
                            // before a new handler schedules its first tick one second later.
                            if (progressHandler != null) {
                                progressHandler.removeMessages(1);
                            }
                            progressHandler = new ProgressHandler(this);
                            progressHandler.sendEmptyMessageDelayed(1, 1000);
                        }, errored -> {
                            // On failure the video upload state is given -1, which
                            // showVideoProgress treats as a signal to dismiss, and the fake timer
                            // is stopped.
                            uploadManager.getVideoUploadState().w(-1);
                            if (progressHandler != null) {
                                progressHandler.removeMessages(1);
                            }
                        },
                        count -> {
                            // Real progress counts are posted to the UI thread;
                            // updateProgressCount keeps the larger of these and the timer's value.
                            int progressCount = count.intValue();
                            HandlerUtils.runOnUiThread(() -> {
                                updateProgressCount(progressCount);
                            });
                        }, isPublish, boardId);
            }
        } else {
            // 수정일때
            if (!isPublished) {
                // 임시 저장 상태에서 발행을 할때
                viewModel.publishStory(contentType, mEtTitle.getText().toString(),
                        mEtContent.getText().toString(), joinTags(),
                        viewModel.getMediaList().f(), isPublish, boardId);
            } else {
                // 발행 상태에서 발행을 할때
                if (StringUtils.equals(originalTitle, mEtTitle.getText().toString()) &&
                        StringUtils.equals(originalContent, mEtContent.getText().toString()) &&
                        StringUtils.equals(originalSynopsis, joinTags()) &&
                        !isBoardChanged(boardId)) {
                    // 변경된 사항이 없을때.
                    h_2.l(getActivity()).g(Activity::finish);
                } else {
                    // 변경된 사항이 존재함
                    viewModel.publishStory(contentType, mEtTitle.getText().toString(),
                            mEtContent.getText().toString(), joinTags(),
                            viewModel.getMediaList().f(), isPublish, boardId);
                }
            }
        }
    }

    /**
     * Every call adds a fresh confirmation dialog; a positive result finishes the host activity
     * and any other result leaves the editor open.
     */
    private void showCancelWriteDialog() {
        CancelWriteDialogFragment cancelWriteDialogFragment = CancelWriteDialogFragment.newInstance();

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(cancelWriteDialogFragment, null);
        transaction.commit();

        cancelWriteDialogFragment.observeResult()
                .S(BooleanUtils::isTrue)
                .F0(yes -> {
                    h_2.l(getActivity()).g(Activity::finish);
                });
    }

    /**
     * Both the empty-selection signal and upload errors land here; the isAdded check keeps the
     * single dialog instance from being added twice.
     */
    private void showRetryDialog() {
        if (retryDialog == null) {
            retryDialog = RetryDialogFragment.newInstance(
                    getString(R.string.alert_upload_stopped),
                    getString(R.string.error_write_post),
                    getString(R.string.common_ok), "");
        }
        // isAdded is checked before the add, since adding a dialog that is already attached would
        // fail.
        if (retryDialog.isAdded()) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(retryDialog, "error");
        transaction.commit();
    }

    /**
     * A positive count opens a new image progress dialog sized with that count and the current
     * upload progress value; zero or less closes the current dialog.
     */
    private void showImageProgress(int count) {
        if (count > 0) {
            int totalCount = h_2.l(uploadManager.getUploadProgress().f())
                    .m(0);
            progressDialog = ProgressCountingDialogFragment.newImageInstance(getString(R.string.image_upload_progress),
                    count, totalCount);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(progressDialog, "progressCounting");
            transaction.commit();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Same pattern as showImageProgress but for video, where only the progress total is passed to
     * the dialog.
     */
    private void showVideoProgress(int count) {
        if (count > 0) {
            int totalCount = h_2.l(uploadManager.getUploadProgress().f())
                    .m(0);
            progressDialog = ProgressCountingDialogFragment.newVideoInstance(getString(R.string.video_upload_progress), totalCount);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(progressDialog, "progressCounting");
            transaction.commit();
        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Raw upload progress is forwarded to the shared ProgressCounter rather than to the dialog
     * directly.
     */
    private void updateUploadProgress(int count) {
        progressCounter.getProgress().b(count);
    }

    /**
     * Progress only moves forward: with the dialog at 40, a count of 35 is ignored and 50 is
     * applied, so the timer and real callbacks cannot pull it back.
     */
    private void updateProgressCount(int count) {
        if (progressDialog != null && progressDialog.getProgress() < count) {
            progressDialog.setProgress(count);
        }
    }

    /**
     * Returns false only when both ids are present and equal; for example ids 7 and 7 give false,
     * 7 and 9 give true, and null on either side gives true, so a story without a board always
     * counts as changed.
     */
    private boolean isBoardChanged(Long newBoardId) {
        if (newBoardId != null && originalBoardId != null) {
            return !newBoardId.equals(originalBoardId);
        }
        return true;
    }

    /**
     * Joins tags with single spaces and no trailing separator, e.g. [#a, #b] becomes "#a #b", and
     * an empty list gives an empty string; this is the format compared against originalSynopsis.
     */
    private String joinTags() {
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < tags.size(); i++) {
            String tag = tags.get(i);
            builder.append(tag);

            if (i < tags.size() - 1) {
                builder.append(" ");
            }
        }
        return builder.toString();
    }

    /**
     * Dismisses with state loss allowed, so it can run from observers after state is saved; with
     * no dialog created yet nothing happens.
     */
    private void dismissProgressDialog() {
        h_2.l(progressDialog)
                .g(DialogFragment::dismissAllowingStateLoss);
    }

    /**
     * The parameter shadows the isPublished field and carries the publish-versus-temporary flag
     * from save.
     */
    private void uploadImages(boolean isPublished) {
        uploadManager.startImageUpload(-1L, MediaKind.IMAGE, viewModel.getSelectedUris().d(),
                viewModel.getMimeTypes().d(), viewModel.getSelectInfos().getSelectInfoList(), isPublished);
    }

    /**
     * In write mode selectedInfos captures the selection once at setup, and its size marks the
     * adapter position that closes the editor instead of opening a viewer.
     */
    private void setupMediaList() {
        ArrayList<SelectInfo> selectedInfos = new ArrayList<>();

        if (isNew) {
            // 작성하기 모드 일때.
            selectedInfos.clear();
            selectedInfos.addAll(viewModel.getSelectInfos().getSelectInfoList());
        }

        mediaAdapter = new TalkMediaAdapter(requestManager, isNew, false);
        RecyclerView recyclerView = mRvMedia;
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mediaAdapter);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(0, 0,
                (int) DensityUtils.dpToPx(requireContext(), 6), 0));
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(requireContext(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Example: with three selected images, tapping position 3 (one past the last
                // image) sets the finish flag, and the finish observer then closes the activity.
                if (isNew && contentType == StoryType.IMAGE.getCode() && position == selectedInfos.size()) {
                    viewModel.getFinish().w(true);
                    return;
                }
                if (contentType == StoryType.IMAGE.getCode()) {
                    ViewerMediaActivity.start(TalkMediaFragment.this, position, MediaType.IMAGE.ordinal(), false);
                } else if (contentType == StoryType.VIDEO.getCode()) {
                    // New videos open in an external viewer via ACTION_VIEW with a MIME type
                    // guessed from the file extension; out-of-range positions are ignored.
                    if (isNew) {
                        ArrayList<SelectInfo> infos = viewModel.getSelectInfos().getSelectInfoList();
                        if (infos.size() > position) {
                            String itemPath = infos.get(position).getImageItem().getPath();
                            String extension = MimeTypeMap.getFileExtensionFromUrl(itemPath);
                            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(itemPath));
                            intent.setDataAndType(Uri.parse(itemPath), type);
                            startActivity(intent);
                        }
                    } else {
                        // Edited videos use the server media path resolved to a static URL, with
                        // the same out-of-range guard.
                        List<StoryMediaMeta> mediaList = viewModel.getMediaList().f();
                        if (mediaList != null && mediaList.size() > position) {
                            String itemPath = UrlConfig.resolveStaticUrl(mediaList.get(position).getMediaPath());
                            String extension = MimeTypeMap.getFileExtensionFromUrl(itemPath);
                            String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse(itemPath), type);
                            startActivity(intent);
                        }
                    }
                }
            }
        }));
    }

    /**
     * Keeps the save buttons in step with the title and forces a single-line title.
     */
    private void setupTitleWatcher() {
        titleWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Save is enabled only when the title has non-whitespace text; the temporary save
                // button is toggled only for unpublished stories, since it stays hidden once
                // published.
                boolean isSaveEnabled = !TextUtils.isEmpty(mEtTitle.getText().toString().trim());
                saveButton.setEnabled(isSaveEnabled);
                if (isSaveEnabled) {
                    if (!isPublished) {
                        temporarySaveButton.setVisibility(View.VISIBLE);
                    }
                    saveButton.setBackgroundResource(R.drawable.shape_round_rect_07c3ff_18dp);
                } else {
                    if (!isPublished) {
                        temporarySaveButton.setVisibility(View.INVISIBLE);
                    }
                    saveButton.setBackgroundResource(R.drawable.shape_round_rect_cfd6dd_18dp);
                }
                // Newlines are replaced by spaces, e.g. "a\nb" becomes "a b". The watcher is
                // removed around setText so the rewrite does not call this method again, and the
                // cursor is moved to the end.
                if (s.toString().indexOf('\n') != -1) {
                    mEtTitle.removeTextChangedListener(titleWatcher);
                    mEtTitle.setText(s.toString().replaceAll("\n", " "));
                    mEtTitle.setSelection(mEtTitle.length());
                    mEtTitle.addTextChangedListener(titleWatcher);
                }
            }
        };
        mEtTitle.addTextChangedListener(titleWatcher);
    }

    private void setupClickListeners() {
        // Both hashtag entry points open the sheet and hand it the current tags so its selection
        // matches the list.
        addHashTagHasItem.setOnClickListener(v -> {
            if (hashTagSheet != null) {
                hashTagSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            hashTagBottomSheetView.setSelectedData(tags);
        });
        addTagEmptyTitle.setOnClickListener(v -> {
            if (hashTagSheet != null) {
                hashTagSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            hashTagBottomSheetView.setSelectedData(tags);
        });
        boardSelectLayout.setOnClickListener(v -> {
            if (boardSheet != null) {
                boardSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // The draft counts as empty when the trimmed title is empty and the body is empty after
        // removing spaces only, so a body of newlines still counts as content.
        backButton.setOnClickListener(v -> {
            if (StringUtils.isEmpty(mEtTitle.getText().toString().trim()) &&
                    StringUtils.isEmpty(mEtContent.getText().toString().replace(" ", ""))) {
                // 기존 내용이 비어있을시.
                h_2.l(requireActivity()).g(Activity::finish);
            } else {
                // 기존 내용이 존재할시.
                if (StringUtils.equals(originalTitle, mEtTitle.getText().toString().trim()) &&
                        StringUtils.equals(originalContent, mEtContent.getText().toString()) &&
                        StringUtils.equals(originalSynopsis, joinTags())) {
                    // 아무것도 변경된 사항이 없을때.
                    h_2.l(requireActivity()).g(Activity::finish);
                } else {
                    // 변경된 사항이 존재할때.
                    showCancelWriteDialog();
                }
            }
        });

        saveButton.setOnClickListener(v -> {
            // Validation order is prefix, then length, then count; the first failing rule shows
            // its alert and stops the save.
            ArrayList<String> hashTags = new ArrayList<>(tags);

            if (!allTagsStartWithHash(hashTags)) {
                AlertDialogFragment.newInstance()
                        .setContentRes(R.string.common_hashtag_cannot_use)
                        .setCancelButton(R.string.common_ok, Color.parseColor("#07c3ff"), v1 -> {
                        }).showFromFragment(this);
                return;
            } else if (!tagLengthWithinLimit(hashTags)) {
                AlertDialogFragment.newInstance()
                        .setContentRes(R.string.common_hashtag_ch_limit)
                        .setCancelButton(R.string.common_ok, Color.parseColor("#07c3ff"), v1 -> {
                        }).showFromFragment(this);
                return;
            } else if (!tagCountWithinLimit(hashTags)) {
                AlertDialogFragment.newInstance()
                        .setContentRes(R.string.common_hashtag_limit)
                        .setCancelButton(R.string.common_ok, Color.parseColor("#07c3ff"), v1 -> {
                        }).showFromFragment(this);
                return;
            }

            save(true, selectedBoardId);
        });
        // Save starts disabled and is enabled by the title watcher, including when the loaded
        // title is set programmatically.
        saveButton.setEnabled(false);
        temporarySaveButton.setOnClickListener(v -> {
            save(false, selectedBoardId);
        });
        if (isPublished) {
            temporarySaveButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * setupMediaList must run before observeViewModel because the media observers call
     * mediaAdapter.setItems.
     */
    private void setupViews() {
        setupMediaList();
        setupClickListeners();
        setupTitleWatcher();

        // Tag removal callback: the predicate compares each index with the clicked position, and
        // the result replaces the working list and is pushed to both the adapter and the bottom
        // sheet.
        tagAdapter = new HashTagAdapter(integer -> {
            if (tagAdapter != null) {
                List<String> newHashTags = d.d.a.i_2.Y(tags)
                        .u((index, hashTag) -> index != integer)
                        .i0();

                tags.clear();
                tags.addAll(newHashTags);
                tagAdapter.submitList(tags);
                tagAdapter.notifyDataSetChanged();
                hashTagBottomSheetView.setSelectedData(tags);
                if (tags.isEmpty()) {
                    addTagEmptyTitle.setVisibility(View.VISIBLE);
                } else {
                    addTagEmptyTitle.setVisibility(View.INVISIBLE);
                }
            }

            return null;
        });
        tagRecyclerView.setAdapter(tagAdapter);
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tagRecyclerView.setItemAnimator(null);
        tagRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                Context context = getContext();

                if (context == null) {
                    return;
                }
                // Spacing: the first tag gets 7dp left and 3.5dp right, the last gets 3.5dp left
                // and 15dp right, the rest 3.5dp each; a single tag takes the first-tag branch, so
                // it gets no 15dp right edge.
                int currentPosition = parent.getChildAdapterPosition(view);

                if (currentPosition == 0) {
                    outRect.left = (int) DensityUtils.dpToPx(context, 7);
                    outRect.right = (int) DensityUtils.dpToPx(context, 3.5f);
                } else if (currentPosition == tags.size() - 1) {
                    outRect.left = (int) DensityUtils.dpToPx(context, 3.5f);
                    outRect.right = (int) DensityUtils.dpToPx(context, 15);
                } else {
                    outRect.left = (int) DensityUtils.dpToPx(context, 3.5f);
                    outRect.right = (int) DensityUtils.dpToPx(context, 3.5f);
                }
            }
        });

        // Selections from the sheet replace the working list wholesale; an empty result shows the
        // prompt, otherwise it is set to GONE here rather than INVISIBLE as elsewhere.
        hashTagBottomSheetView.setup(requestManager, newHashTags -> {
            tags.clear();
            tags.addAll(newHashTags);
            tagAdapter.submitList(tags);
            tagAdapter.notifyDataSetChanged();
            if (tags.isEmpty()) {
                addTagEmptyTitle.setVisibility(View.VISIBLE);
            } else {
                addTagEmptyTitle.setVisibility(View.GONE);
            }

            return null;
        });

        hashTagBottomSheetView.setOnCloseListener(view -> {
            if (hashTagSheet != null) {
                hashTagSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        hashTagBottomSheetView.setSearchHashTagCallback(query -> {
            // Search text from the sheet is passed straight to the view model.
            viewModel.searchTags(query);
            return null;
        });

        // One dim view serves both sheets, so tapping it collapses whichever one is open.
        hashTagBottomSheetViewDim.setOnClickListener(view -> {
            if (hashTagSheet != null) {
                hashTagSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            if (boardSheet != null) {
                boardSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        });

        boardBottomSheetView.setBoardClickCallback(boardMeta -> {
            if (boardSheet != null) {
                boardSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            // The NONE entry clears the board and restores the placeholder text; any other board
            // is stored and shown in black.
            if (boardMeta.getBoardType() == BoardType.NONE.getCode()) {
                selectedBoardId = null;
                selectedBoardTitle.setText(requireContext().getString(R.string.writepage_mediatype_choose_board));
                selectedBoardTitle.setTextColor(0x4C000000);
            } else {
                selectedBoardId = boardMeta.getBoardId();
                selectedBoardTitle.setText(boardMeta.getBoardName());
                selectedBoardTitle.setTextColor(Color.BLACK);
            }
            return null;
        });

        boardBottomSheetView.setOnCloseCallback(unused -> {
            if (boardSheet != null) {
                boardSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            return null;
        });

        // The keyboard is raised after a 100 ms delay; mEtTitle is rechecked because the view can
        // be gone by then.
        if (isNew) {
            HandlerUtils.postDelayed(() -> {
                if (mEtTitle != null) {
                    mEtTitle.requestFocus();
                    mEtTitle.setSelection(mEtTitle.getText().length());
                    KeyboardUtils.show(mEtTitle);
                }
            }, 100);

            // A new story always starts with no tags, so the empty-tag prompt is shown.
            tags.clear();
            ListAdapter adapter = tagAdapter;
            if (adapter != null) {
                adapter.submitList(tags);
            }
            if (tags.isEmpty()) {
                addTagEmptyTitle.setVisibility(View.VISIBLE);
            } else {
                addTagEmptyTitle.setVisibility(View.INVISIBLE);
            }
        }

        // Published stories show a plain save label; others show the publish label.
        if (isPublished) {
            saveButton.setText(R.string.common_save);
        } else {
            saveButton.setText(R.string.media_type_publish);
        }
    }

    /**
     * Empty input passes; an empty tag fails because indexOf returns -1.
     */
    private boolean allTagsStartWithHash(List<String> tags) {
        for (String tag : tags) {
            if (tag.indexOf('#') != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Counts only well-formed tags (leading # and at most 21 characters); more than 5 fails. Run
     * after the other two checks, so in practice every tag is counted.
     */
    private boolean tagCountWithinLimit(List<String> tags) {
        int count = 0;
        for (String tag : tags) {
            if (tag.indexOf('#') == 0 && tag.length() <= 21) {
                count++;
            }
        }
        return count <= 5;
    }

    /**
     * Tags with # may be 21 characters long (20 after the #), tags without # 20 characters; e.g. #
     * followed by 21 letters is 22 characters and fails.
     */
    private boolean tagLengthWithinLimit(List<String> tags) {
        for (String tag : tags) {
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
     * Back handling in priority order: an expanded hashtag sheet, then an expanded board sheet, is
     * collapsed and the event consumed; then the same empty and unchanged checks as the back
     * button decide between default handling and the confirmation dialog.
     */
    @Override
    protected boolean onBackPressed() {
        if (hashTagSheet != null && hashTagSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            hashTagSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }
        if (boardSheet != null && boardSheet.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            boardSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            return true;
        }

        if (StringUtils.isEmpty(mEtTitle.getText().toString().trim()) && StringUtils.isEmpty(mEtContent.getText().toString().replace(" ", ""))) {
            return super.onBackPressed();
        }
        if (StringUtils.equals(originalTitle, mEtTitle.getText().toString().trim()) &&
                StringUtils.equals(originalContent, mEtContent.getText().toString()) &&
                StringUtils.equals(originalSynopsis, joinTags())) {
            return super.onBackPressed();
        }

        showCancelWriteDialog();
        return true;
    }

    /**
     * mediaLoader is cleared first so images from an earlier editor do not mix with this story's
     * list; the observers are attached after setupViews, and data loading is requested last.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mediaLoader.clearImages();

        hashTagSheet = BottomSheetBehavior.from(hashTagBottomSheetView);
        hashTagSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (hashTagBottomSheetViewDim != null) {
                    hashTagBottomSheetViewDim.setAlpha(slideOffset);
                }
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (hashTagBottomSheetViewDim != null) {
                        hashTagBottomSheetViewDim.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (hashTagBottomSheetViewDim != null) {
                        hashTagBottomSheetViewDim.setVisibility(View.VISIBLE);
                    }
                }
                // Expanding the hashtag sheet focuses its input; collapsing it hides the keyboard.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (!hashTagBottomSheetView.hasFocus()) {
                        hashTagBottomSheetView.focusTitleInput();
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    KeyboardUtils.hide(hashTagBottomSheetView);
                }
            }
        });

        boardSheet = BottomSheetBehavior.from(boardBottomSheetView);
        boardSheet.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                if (hashTagBottomSheetViewDim != null) {
                    hashTagBottomSheetViewDim.setAlpha(slideOffset);
                }
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (hashTagBottomSheetViewDim != null) {
                        hashTagBottomSheetViewDim.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (hashTagBottomSheetViewDim != null) {
                        hashTagBottomSheetViewDim.setVisibility(View.VISIBLE);
                    }
                }
                // Expanding the board sheet hides the keyboard from the title field because the
                // board sheet has no text input.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    KeyboardUtils.hide(mEtTitle);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    KeyboardUtils.hide(hashTagBottomSheetView);
                }
            }
        });

        setupViews();
        observeViewModel();
        observeUploadState();
        observeRetryState();

        viewModel.loadPopularTags();
        viewModel.loadBoards();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_talk_media, container, false);
    }

    /**
     * Clears mediaLoader again on destroy, matching the clear done on creation.
     */
    @Override
    public void onDestroy() {
        mediaLoader.clearImages();
        super.onDestroy();
    }

    /**
     * Hides the keyboard when the screen stops, only if a view still exists.
     */
    @Override
    public void onStop() {
        super.onStop();
        View v = getView();
        if (v != null) {
            KeyboardUtils.hide(v);
        }
    }

    /**
     * Fake video progress timer; the weak reference keeps pending delayed messages from holding on
     * to a destroyed fragment.
     */
    private static class ProgressHandler extends Handler {
        private final WeakReference<TalkMediaFragment> fragmentRef;
        private int progress = 0;

        ProgressHandler(TalkMediaFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message message) {
            TalkMediaFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }

            // Counting stops once progress reaches 100, so the timer itself displays at most 99;
            // the tick after 100 ends the loop without rescheduling.
            if (progress >= 100) {
                removeMessages(1);
                return;
            }

            // Tick n, n seconds after start, shows n-1, and updateProgressCount ignores it if real
            // progress is already higher.
            fragment.updateProgressCount(progress);
            progress++;

            sendEmptyMessageDelayed(1, 1000);
        }
    }
}
