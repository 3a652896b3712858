/*
 * Feeds story posts into a RecyclerView, where each post shows a paged set of images, an author
 * header with a follow button, a title, text with links, hashtags and at most ten comments. The
 * list adapter picks one of two holders per item: an empty placeholder for the item whose index
 * key marks the end, and an image holder for every other item. The image holder looks up its views
 * once at construction, then rebinds everything in bind, replacing the pager adapter, the pager's
 * dimension ratio and the click listeners for each story. Its page listener is handed over and
 * taken back as the holder attaches to and detaches from the window. Likes, follows and comment
 * taps are forwarded to the shared view model, some followed by analytics events.
 */
package io.fennotor.presentation.media;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.flexbox.FlexboxLayout;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import io.fennotor.R;
import io.fennotor.analytics.amplitude.HolicAmplitude;
import io.fennotor.analytics.amplitude.event.AmplitudeEvent;
import io.fennotor.analytics.amplitude.event.EventNames;
import io.fennotor.analytics.amplitude.event.LikeEventKeys;
import io.fennotor.analytics.payload.StoryKey;
import io.fennotor.analytics.payload.StoryPayload;
import io.fennotor.config.ProfileImagePicker;
import io.fennotor.data.ImageSpecs;
import io.fennotor.data.UrlConfig;
import io.fennotor.data.comment.Comment;
import io.fennotor.data.config.LoggingReferer;
import io.fennotor.data.moment.MomentListType;
import io.fennotor.data.moment.MomentStatus;
import io.fennotor.data.story.StoryMeta;
import io.fennotor.data.story.media.StoryMedia;
import io.fennotor.data.story.media.StoryMediaMeta;
import io.fennotor.deeplink.DeepLinkParser;
import io.fennotor.presentation.ChatScreen;
import io.fennotor.presentation.authorend.AuthorEndActivity;
import io.fennotor.presentation.comment.CommentAdapter;
import io.fennotor.presentation.comment.CommentItem;
import io.fennotor.presentation.common.AttachAware;
import io.fennotor.presentation.common.datetime.RelativeTimeFormatter;
import io.fennotor.presentation.common.scrollingpagerindicator.ScrollingPagerIndicator;
import io.fennotor.presentation.common.widget.ViewPagerFixed;
import io.fennotor.presentation.media.widget.MediaImageHashTagView;
import io.fennotor.presentation.moment.MomentInfiniteActivity;
import io.fennotor.presentation.talk.LinkChecks;
import io.fennotor.presentation.viewer.media.ViewerPhotoLayout;
import io.fennotor.util.DensityUtils;
import io.fennotor.util.HashTagUtils;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * List adapter for story media items. Diffing treats two items as the same entry when their story
 * metadata is equal, and as unchanged only when the whole item is equal. An item whose metadata
 * stays equal while other data differs is therefore rebound in place rather than removed and
 * re-inserted.
 */
public final class MediaInfiniteAdapter extends ListAdapter<StoryMedia, RecyclerView.ViewHolder> {
    /**
     * These seven constructor arguments are held only so they can be passed on to each new image
     * holder.
     */
    private final StoryMediaViewModel mediaViewModel;
    private final Activity activity;
    private final RequestManager requestManager;
    private final String currentAuthorId;
    private final boolean isOwnStory;
    private final HolicAmplitude analytics;
    private final String referrerChannel;

    public MediaInfiniteAdapter(StoryMediaViewModel mediaInfiniteViewModel, Activity activity, RequestManager requestManager, String currentAuthorId, boolean isOwnStory, HolicAmplitude holicAmplitude, String referrerChannel) {
        super(new DiffUtil.ItemCallback<StoryMedia>() {
            @Override
            public boolean areContentsTheSame(StoryMedia oldItem, StoryMedia newItem) {
                return Intrinsics.areEqual(oldItem, newItem);
            }

            @Override
            public boolean areItemsTheSame(StoryMedia oldItem, StoryMedia newItem) {
                return Intrinsics.areEqual(oldItem.getStoryMeta(), newItem.getStoryMeta());
            }
        });
        this.mediaViewModel = mediaInfiniteViewModel;
        this.activity = activity;
        this.requestManager = requestManager;
        this.currentAuthorId = currentAuthorId;
        this.isOwnStory = isOwnStory;
        this.analytics = holicAmplitude;
        this.referrerChannel = referrerChannel;
    }

    @Override
    public int getItemViewType(int position) {
        // Items whose index key is "type_last_key" get the placeholder view type, and every other
        // item gets the image type. onCreateViewHolder tests against the same placeholder
        // constant, so the two constants only matter as a pair.
        return Intrinsics.areEqual(getItem(position).getIndexKey(), "type_last_key") ? -372553573 : -1089484778;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder holders carry no data, so only image holders are bound.
        if (holder instanceof ImageInfiniteViewHolder) {
            ((ImageInfiniteViewHolder) holder).bind(getItem(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the placeholder constant produces an empty holder. Any other view type, including
        // an unexpected one, produces an image holder.
        if (viewType == -372553573) {
            return EmptyViewHolder.factory.create(parent);
        }
        return ImageInfiniteViewHolder.factory.create(parent, mediaViewModel, activity, requestManager, currentAuthorId, isOwnStory, analytics, referrerChannel);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Holders implementing AttachAware get their page listener only while they are attached,
        // so the listener is not active for a recycled holder that is off screen.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof AttachAware) {
            ((AttachAware) holder).registerPageListener();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Mirrors the call made on attach, so the listener is present only between attach and
        // detach.
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof AttachAware) {
            ((AttachAware) holder).unregisterPageListener();
        }
    }

    /**
     * Holder for the end-of-list item. It only inflates the empty media layout and is never bound.
     */
    private static final class EmptyViewHolder extends RecyclerView.ViewHolder {
        public static final EmptyViewHolderFactory factory = new EmptyViewHolderFactory();

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The constructor is private, so the static factory field is the only instance. create
         * inflates without attaching to the parent, because RecyclerView adds the view itself.
         */
        public static final class EmptyViewHolderFactory {
            private EmptyViewHolderFactory() {
            }

            public final RecyclerView.ViewHolder create(ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_media_empty, parent, false);
                return new EmptyViewHolder(view);
            }
        }
    }

    /**
     * Holder for one story post. View lookups, the comment adapter and its click streams, the page
     * listener and the screen size are set up once in the constructor. bind then resets all
     * story-dependent state, and the AttachAware hooks tie the page listener to attachment.
     */
    static final class ImageInfiniteViewHolder extends RecyclerView.ViewHolder implements AttachAware {
        public static final ImageInfiniteViewHolderFactory factory = new ImageInfiniteViewHolderFactory();
        /**
         * Replaced on every bind with a new adapter over the bound story's media list.
         */
        private PagerAdapter pagerAdapter;
        /**
         * Number of media pages in the bound story. It is set at the start of bind and read by the
         * position text in onPageSelected and registerPageListener.
         */
        private int pageCount;
        private final StoryMediaViewModel viewModel;
        private final Activity activity;
        private final RequestManager requestManager;
        private final String currentAuthorId;
        private final boolean isOwnStory;
        private final HolicAmplitude analytics;
        private final String referrerChannel;
        private final ViewPagerFixed pager;
        private final ScrollingPagerIndicator pagerIndicator;
        private final TextView currentPositionText;
        private final ImageView backgroundImage;
        private final ImageView profileThumbnail;
        private final TextView nickname;
        private final TextView follow;
        private final TextView createAt;
        private final TextView title;
        private final TextView content;
        private final FlexboxLayout hashTag;
        private final RecyclerView commentRecyclerView;
        private final ConstraintLayout root;
        private final View commentDivider;
        private final RoundedFrameLayout commentLayout;
        private final TextView commentCountText;
        private final CommentAdapter commentAdapter;
        private final ViewPager.OnPageChangeListener pageChangeListener;
        /**
         * Reused across binds to clone the root's constraints and change only the pager's
         * dimension ratio.
         */
        private final ConstraintSet constraintSet;
        /**
         * Read once at construction. bind compares each story's first image shape against it.
         */
        private final DensityUtils.ScreenSize screenSize;
        /**
         * True while the follow button shows the following look. The follow click handler reads it
         * to choose between unfollowing after a confirmation and following directly.
         */
        private final AtomicBoolean followState;

        public ImageInfiniteViewHolder(View itemView, StoryMediaViewModel mediaInfiniteViewModel, Activity activity, RequestManager requestManager, String currentAuthorId, boolean isOwnStory, HolicAmplitude holicAmplitude, String referrerChannel) {
            super(itemView);
            this.viewModel = mediaInfiniteViewModel;
            this.activity = activity;
            this.requestManager = requestManager;
            this.currentAuthorId = currentAuthorId;
            this.isOwnStory = isOwnStory;
            this.analytics = holicAmplitude;
            this.referrerChannel = referrerChannel;
            this.pager = (ViewPagerFixed) itemView.findViewById(R.id.vh_media_image_infinite_pager);
            this.pagerIndicator = (ScrollingPagerIndicator) itemView.findViewById(R.id.vh_media_image_infinite_pager_indicator);
            this.currentPositionText = (TextView) itemView.findViewById(R.id.vh_media_image_infinite_pager_current_position);
            this.backgroundImage = (ImageView) itemView.findViewById(R.id.vh_media_image_infinite_profile_thumbnail_moment_background);
            this.profileThumbnail = (ImageView) itemView.findViewById(R.id.vh_media_image_infinite_profile_thumbnail);
            this.nickname = (TextView) itemView.findViewById(R.id.vh_media_image_infinite_profile_nickname);
            this.follow = (TextView) itemView.findViewById(R.id.vh_media_image_infinite_profile_follow);
            this.createAt = (TextView) itemView.findViewById(R.id.vh_media_image_infinite_profile_create_at);
            this.title = (TextView) itemView.findViewById(R.id.vh_media_image_infinite_title);
            this.content = (TextView) itemView.findViewById(R.id.vh_media_image_infinite_content);
            this.hashTag = (FlexboxLayout) itemView.findViewById(R.id.vh_media_image_infinite_hash_tag);
            this.commentRecyclerView = (RecyclerView) itemView.findViewById(R.id.vh_media_image_infinite_comment);
            this.root = (ConstraintLayout) itemView.findViewById(R.id.vh_media_image_infinite_parent);
            this.commentDivider = itemView.findViewById(R.id.vh_media_image_infinite_comment_divider);
            this.commentLayout = (RoundedFrameLayout) itemView.findViewById(R.id.vh_media_image_infinite_comment_layout);
            this.commentCountText = (TextView) itemView.findViewById(R.id.vh_media_image_infinite_comment_contents);
            CommentAdapter adapter = new CommentAdapter(requestManager, true);
            // Clicks from the adapter's like-click stream are dropped for blocked comments.
            // Otherwise, when the comment's author id is not empty, the referer is set to
            // "author_end" before that author's page is opened.
            adapter.getLikeClickSubject().filter(holder -> !adapter.getItem(holder.getAdapterPosition()).getComment().isBlocked()).subscribe(holder -> {
                String authorId = adapter.getItem(holder.getAdapterPosition()).getComment().getAuthorId();
                if (!TextUtils.isEmpty(authorId)) {
                    LoggingReferer loggingReferer = LoggingReferer.getInstance();
                    loggingReferer.setReferer("author_end");
                    AuthorEndActivity.start(itemView.getContext(), authorId);
                }
            });
            // Clicks from the more-click stream are dropped for blocked comments. The current
            // user's own comments are also ignored, so only other users' comments reach the view
            // model.
            adapter.getMoreClickSubject().filter(holder -> !adapter.getItem(holder.getAdapterPosition()).getComment().isBlocked()).subscribe(holder -> {
                CommentItem commentItem = adapter.getItem(holder.getAdapterPosition());
                if (!commentItem.isMyComment()) {
                    viewModel.postCommentEvent(commentItem);
                }
            });
            commentAdapter = adapter;
            // Only page selection matters here. It rewrites the position text as a one-based index
            // over pageCount, so selecting position 2 of a 5-image story shows "3/5".
            this.pageChangeListener = new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int position) {
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onPageSelected(int position) {
                    TextView currentPositionText = ImageInfiniteViewHolder.this.currentPositionText;
                    currentPositionText.setText((position + 1) + "/" + ImageInfiniteViewHolder.this.pageCount);
                }
            };
            this.constraintSet = new ConstraintSet();
            this.screenSize = DensityUtils.getScreenSize(itemView.getContext());
            this.followState = new AtomicBoolean(false);
            // With the item animator removed, resubmitted comment lists replace rows without
            // change animations. The comments are laid out in a plain linear list.
            RecyclerView recyclerView = commentRecyclerView;
            recyclerView.setItemAnimator(null);
            RecyclerView recyclerView2 = commentRecyclerView;
            recyclerView2.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            RecyclerView recyclerView3 = commentRecyclerView;
            recyclerView3.setAdapter(commentAdapter);
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    ImageInfiniteViewHolder.this.viewModel.getBlockedFlag().v();
                }
            });
        }

        /**
         * Counterpart of registerPageListener, called by the adapter when the holder is detached
         * from the window. It hands the same listener instance to the pager that was given on
         * attach.
         */
        @Override // io.fennotor.presentation.common.AttachAware
        public void unregisterPageListener() {
            this.pager.J(this.pageChangeListener);
        }

        /**
         * Every story-dependent view is reset here, because holders are recycled. Each branch
         * therefore sets both the shown and the hidden state. The order matters: the final
         * visibility checks read the content text and hashtag children set earlier in this method.
         */
        @SuppressLint("SetTextI18n")
        public final void bind(StoryMedia storyMedia) {
            String storyAuthorId;
            Integer authorMomentViewStatus;
            this.pageCount = storyMedia.getMediaList().size();
            TextView currentPositionText = this.currentPositionText;
            // The position text starts at "1/N" for a newly bound story, taking the first page as
            // current.
            currentPositionText.setText("1/" + this.pageCount);
            int contentEmpty = 1;
            // A story with one image, or none, has nothing to page through. The position text
            // becomes INVISIBLE and keeps its space, while the indicator is removed from layout
            // with GONE.
            if (this.pageCount <= 1) {
                this.currentPositionText.setVisibility(View.INVISIBLE);
                ScrollingPagerIndicator indicator = this.pagerIndicator;
                indicator.setVisibility(View.GONE);
            } else {
                this.currentPositionText.setVisibility(View.VISIBLE);
                this.pagerIndicator.setVisibility(View.VISIBLE);
            }
            // The pager's shape comes from the first media item only. If that image is taller
            // relative to its width than the screen, the screen's own width:height is used
            // instead, so the pager never exceeds screen shape. Example on a 1080x2340 screen
            // (ratio about 2.17): a 1080x1350 image (1.25) gives "1080:1350", while a 1000x3000
            // image (3.0) gives "1080:2340". An empty media list leaves "1:1".
            StoryMediaMeta meta = CollectionsKt.firstOrNull(storyMedia.getMediaList());
            String ratio = "1:1";
            if (meta != null) {
                // A zero width with a positive height gives infinity, and zero by zero gives NaN.
                // Neither compares below the screen ratio, so both cases fall to the screen shape.
                float mediaRatio = ((float) meta.getHeight()) / ((float) meta.getWidth());
                DensityUtils.ScreenSize screenSize2 = this.screenSize;
                float screenHeight = (float) screenSize2.getHeight();
                DensityUtils.ScreenSize screenSize3 = this.screenSize;
                if (mediaRatio < screenHeight / ((float) screenSize3.getWidth())) {
                    ratio = meta.getWidth() + ":" + meta.getHeight();
                } else {
                    DensityUtils.ScreenSize screenSize4 = this.screenSize;
                    int width = screenSize4.getWidth();
                    DensityUtils.ScreenSize screenSize5 = this.screenSize;
                    ratio = width + ":" + screenSize5.getHeight();
                }
            }
            StoryMeta storyMeta2 = storyMedia.getStoryMeta();
            // The circle-cropped ring drawable is loaded into the background image only when the
            // author's moment status equals INCOMPLETE. The profile click handler below uses the
            // same status test.
            if (!(storyMeta2 == null || (authorMomentViewStatus = storyMeta2.getAuthorMomentViewStatus()) == null || authorMomentViewStatus.intValue() != MomentStatus.INCOMPLETE.getId())) {
                this.requestManager.load(R.drawable.shape_oval_moment_active_cover_1_5dp).apply(RequestOptions.circleCropTransform()).into(this.backgroundImage);
            }
            ViewPager pagerView = this.pager;
            // The pager adapter, the ratio constraint and the indicator are set up on every bind,
            // so a reused holder shows the pages of the story it is bound to.
            if (pagerView != null) {
                this.pagerAdapter = new PagerAdapter() {
                    @Override
                    public void destroyItem(ViewGroup container, int position, Object any) {
                        if (any instanceof View) {
                            container.removeView((View) any);
                        }
                    }

                    @Override
                    public int getCount() {
                        // The count is read from the bound story's list on each call, so it
                        // matches the pageCount set earlier in bind.
                        return storyMedia.getMediaList().size();
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        // Builds a new photo layout for this page and loads the image at this
                        // position, using an empty path when it is null. The layout is added to
                        // the container and returned as the page key, which isViewFromObject then
                        // compares by equality.
                        View view = ImageInfiniteViewHolder.this.itemView;
                        Context context = view.getContext();
                        ViewerPhotoLayout layout = new ViewerPhotoLayout(context, null, 0, 6, null);
                        StoryMediaMeta meta = CollectionsKt.firstOrNull(storyMedia.getMediaList());
                        if (meta != null) {
                            ImageInfiniteViewHolder imageInfiniteViewHolder = ImageInfiniteViewHolder.this;
                            RequestManager holderRequestManager = imageInfiniteViewHolder.requestManager;
                            Activity holderActivity = imageInfiniteViewHolder.activity;
                            String it = ((StoryMediaMeta) storyMedia.getMediaList().get(position)).getMediaPath();
                            String it2 = it == null ? "" : it;
                            layout.showImage(holderRequestManager, holderActivity, it2, meta.getHeight(), meta.getWidth(), imageInfiniteViewHolder.isOwnStory, new com.ablanco.zoomy.DoubleTapListener() {
                                @Override
                                public final void onDoubleTap(View it) {
                                    ImageInfiniteViewHolder.this.viewModel.likeStory(storyMedia.getStoryMeta());
                                    StoryMeta it2 = storyMedia.getStoryMeta();
                                    if (it2 != null && !it2.getLiked()) {
                                        LikeEventKeys likeEvent = LikeEventKeys.EventFactory.create();
                                        likeEvent.setPayload(new StoryPayload(it2));
                                        likeEvent.put(StoryKey.STORY_ID.getValue(), ImageInfiniteViewHolder.this.viewModel.getStorySeq());
                                        Boolean isSameAuthor = (Boolean) ImageInfiniteViewHolder.this.viewModel.getAuthorMatch().f();
                                        likeEvent.put(LikeEventKeys.Key.IS_SAME_AUTHOR.getValue(), isSameAuthor != null ? isSameAuthor : Boolean.FALSE);
                                        Boolean isSameUser = (Boolean) ImageInfiniteViewHolder.this.viewModel.getAuthorSelf().f();
                                        likeEvent.put(LikeEventKeys.Key.IS_SAME_USER.getValue(), isSameUser != null ? isSameUser : Boolean.FALSE);
                                        likeEvent.put(LikeEventKeys.Key.REFERRER_CHANNEL.getValue(), ImageInfiniteViewHolder.this.referrerChannel);
                                        likeEvent.send(ImageInfiniteViewHolder.this.analytics);
                                    }
                                }
                            });
                        }
                        container.addView(layout);
                        return layout;
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object any) {
                        return Intrinsics.areEqual(view, any);
                    }
                };
                // The ratio computed above reaches the pager only here, inside the same block.
                this.constraintSet.clone(this.root);
                this.constraintSet.setDimensionRatio(R.id.vh_media_image_infinite_pager, ratio);
                this.constraintSet.applyTo(this.root);
                this.pager.setAdapter(this.pagerAdapter);
                this.pagerIndicator.attachToPager(this.pager);
            }
            CommentAdapter commentAdapter2 = this.commentAdapter;
            List<Comment> commentList = storyMedia.getCommentList();
            // Each comment becomes a CommentItem with two flags. It is flagged as the current
            // user's when its author id equals currentAuthorId. It is flagged as the story
            // author's when its author id equals the story's author id, which falls back to an
            // empty string when the metadata or id is missing.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(commentList, 10));
            for (Comment comment : commentList) {
                boolean isMyComment = TextUtils.equals(comment.getAuthorId(), this.currentAuthorId);
                String authorId = comment.getAuthorId();
                StoryMeta storyMeta3 = storyMedia.getStoryMeta();
                if (storyMeta3 == null || (storyAuthorId = storyMeta3.getAuthorId()) == null) {
                    storyAuthorId = "";
                }
                arrayList.add(new CommentItem(comment, isMyComment, TextUtils.equals(authorId, storyAuthorId)));
            }
            // Only the first 10 comments are shown
            List subList = arrayList.subList(0, arrayList.size() < 10 ? arrayList.size() : 10);
            // For example, 14 comments are cut to subList(0, 10), while 3 comments are submitted
            // unchanged.
            commentAdapter2.submitList(subList);
            // The profile image URL is resolved at the 180x180 size from the profile path, or from
            // null without metadata. It is cross-faded and circle-cropped. The placeholder is a
            // default image chosen from the hash of the author seq, or from 0 when there is no
            // metadata.
            RequestBuilder profileRequest = this.requestManager.load(UrlConfig.resolveStaticUrlWithType(storyMedia.getStoryMeta() != null ? storyMedia.getStoryMeta().getProfilePath() : null, ImageSpecs.ImageSize.RESIZE_180_180)).transition(DrawableTransitionOptions.withCrossFade());
            BaseRequestOptions options = RequestOptions.circleCropTransform();
            StoryMeta storyMeta4 = storyMedia.getStoryMeta();
            profileRequest.apply(options.placeholder(ProfileImagePicker.getDefaultProfileImage(storyMeta4 != null ? (long) Long.valueOf(storyMeta4.getAuthorSeq()).hashCode() : 0))).into(this.profileThumbnail);
            // For an INCOMPLETE moment status, a tap opens the moment screen for this author. It
            // passes the user seq, author seq and author id (0, 0 and "" when missing), the author
            // list type and "contents_end". Otherwise it opens the author page, but only for a
            // non-empty author id. With no metadata at all, nothing happens.
            this.profileThumbnail.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    StoryMeta it = storyMedia.getStoryMeta();
                    if (it == null || it.getAuthorMomentViewStatus() != MomentStatus.INCOMPLETE.getId()) {
                        StoryMeta it2 = storyMedia.getStoryMeta();
                        if (it2 != null) {
                            CharSequence authorId = it2.getAuthorId();
                            if (!(authorId == null || authorId.length() == 0)) {
                                View itemView = ImageInfiniteViewHolder.this.itemView;
                                Context context = itemView.getContext();
                                StoryMeta it3 = storyMedia.getStoryMeta();
                                AuthorEndActivity.start(context, it3 != null ? it3.getAuthorId() : null);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    MomentInfiniteActivity.Launcher launcher = MomentInfiniteActivity.launcher;
                    View itemView2 = ImageInfiniteViewHolder.this.itemView;
                    Context context2 = itemView2.getContext();
                    StoryMeta it4 = storyMedia.getStoryMeta();
                    long authorSeq = 0;
                    long userSeq = it4 != null ? it4.getUserSeq() : 0;
                    StoryMeta it5 = storyMedia.getStoryMeta();
                    if (it5 != null) {
                        authorSeq = it5.getAuthorSeq();
                    }
                    StoryMeta it6 = storyMedia.getStoryMeta();
                    String authorId2 = it6 != null ? it6.getAuthorId() : null;
                    if (authorId2 == null) {
                        authorId2 = "";
                    }
                    launcher.start(context2, userSeq, authorSeq, authorId2, MomentListType.AUTHOR.getId(), "contents_end", true);
                }
            });
            // The referer is set to "author_end" before the author page is opened. An empty id is
            // passed when the metadata or author id is missing.
            this.nickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    String authorId;
                    LoggingReferer loggingReferer = LoggingReferer.getInstance();
                    loggingReferer.setReferer("author_end");
                    View itemView = ImageInfiniteViewHolder.this.itemView;
                    Context context = itemView.getContext();
                    StoryMeta it = storyMedia.getStoryMeta();
                    if (it == null || (authorId = it.getAuthorId()) == null) {
                        authorId = "";
                    }
                    AuthorEndActivity.start(context, authorId);
                }
            });
            // The button look is set from the story's following flag on every bind. This also
            // resets followState, so a recycled holder does not keep the previous story's follow
            // state.
            StoryMeta storyMeta5 = storyMedia.getStoryMeta();
            if (storyMeta5 == null || !storyMeta5.getFollowing()) {
                showFollowState();
            } else {
                showFollowingState();
            }
            // A tap branches on followState. When following, a confirmation dialog is shown: its
            // cancel button uses the shared dismiss listener, and its OK button asks the view
            // model to unfollow, with a callback that restores the follow look and dismisses the
            // dialog. When not following, a follow is requested directly; its callback shows the
            // following look and, if metadata exists, sends an analytics event with a
            // "contents_end" story payload and the story seq. Missing metadata sends seqs of 0.
            this.follow.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    if (ImageInfiniteViewHolder.this.followState.get()) {
                        View itemView = ImageInfiniteViewHolder.this.itemView;
                        new AlertDialog.Builder(itemView.getContext(), R.style.AppTheme_AlertDialog).setMessage(R.string.common_follow_remove_message).setNegativeButton(R.string.common_cancel, DismissClickListener.instance).setPositiveButton(R.string.common_ok, new DialogInterface.OnClickListener() {
                            @Override
                            public final void onClick(DialogInterface dialog, int which) {
                                ImageInfiniteViewHolder.this.viewModel.unfollowAuthor(storyMedia.getStoryMeta() != null ? storyMedia.getStoryMeta().getUserSeq() : 0, storyMedia.getStoryMeta() != null ? storyMedia.getStoryMeta().getAuthorSeq() : 0, new Function0<Unit>() {
                                    @Override
                                    public final Unit invoke() {
                                        showFollowState();
                                        dialog.dismiss();
                                        return Unit.INSTANCE;
                                    }
                                });
                            }
                        }).create().show();
                        return;
                    }
                    ImageInfiniteViewHolder.this.viewModel.followAuthor(storyMedia.getStoryMeta() != null ? storyMedia.getStoryMeta().getUserSeq() : 0, storyMedia.getStoryMeta() != null ? storyMedia.getStoryMeta().getAuthorSeq() : 0, new Function0<Unit>() {
                        @Override
                        public final Unit invoke() {
                            showFollowingState();
                            StoryMeta storyMeta = storyMedia.getStoryMeta();
                            if (storyMeta != null) {
                                AmplitudeEvent event = EventNames.EventFactory.create();
                                event.setPayload(EventNames.EventFactory.createStoryPayload(storyMeta, "contents_end"));
                                event.put(EventNames.Key.STORY_ID.getValue(), ImageInfiniteViewHolder.this.viewModel.getStorySeq());
                                event.send(ImageInfiniteViewHolder.this.analytics);
                            }
                            return Unit.INSTANCE;
                        }
                    });
                }
            });
            TextView nickname2 = this.nickname;
            StoryMeta storyMeta6 = storyMedia.getStoryMeta();
            nickname2.setText(storyMeta6 != null ? storyMeta6.getAuthorName() : null);
            TextView createAt2 = this.createAt;
            String createAtText;
            // The subtitle depends on the referrer channel. For "main_recommend" only the view
            // count is shown, grouped with US separators, so 12345 becomes "12,345" followed by a
            // space and the views label. For any other channel it is the relative creation time, "
            // ･ ", the unformatted view count and the label.
            if (Intrinsics.areEqual(this.referrerChannel, "main_recommend")) {
                StringBuilder sb = new StringBuilder();
                NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.US);
                StoryMeta storyMeta7 = storyMedia.getStoryMeta();
                sb.append(numberInstance.format(storyMeta7 != null ? storyMeta7.getViewCount() : 0L));
                sb.append(" ");
                View itemView = this.itemView;
                sb.append(itemView.getContext().getString(R.string.common_views));
                createAtText = sb.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                View itemView2 = this.itemView;
                RelativeTimeFormatter formatter = RelativeTimeFormatter.getInstance(itemView2.getContext());
                StoryMeta storyMeta8 = storyMedia.getStoryMeta();
                sb2.append(formatter.format(storyMeta8 != null ? storyMeta8.getCreatedAt() : 0));
                sb2.append(" ･ ");
                StoryMeta storyMeta9 = storyMedia.getStoryMeta();
                sb2.append(storyMeta9 != null ? Long.valueOf(storyMeta9.getViewCount()) : null);
                sb2.append(" ");
                View itemView3 = this.itemView;
                sb2.append(itemView3.getContext().getString(R.string.common_views));
                createAtText = sb2.toString();
            }
            createAt2.setText(createAtText);
            TextView title2 = this.title;
            StoryMeta storyMeta10 = storyMedia.getStoryMeta();
            title2.setText(storyMeta10 != null ? storyMeta10.getTitle() : null);
            TextView content2 = this.content;
            content2.setText(storyMedia.getContents());
            // Web URLs are linkified only when LinkChecks finds a link in the contents. A
            // transform filter built by DeepLinkParser for ChatScreen.IMAGE is passed along with
            // them.
            if (LinkChecks.hasLink(storyMedia.getContents())) {
                content2.setLinkTextColor(-16777216);
                Linkify.addLinks(content2, Patterns.WEB_URL, (String) null, (Linkify.MatchFilter) null, DeepLinkParser.createLinkTransformFilter(ChatScreen.IMAGE));
            }
            // Tag views left from a previous bind are removed first. Then one tag view is added
            // for each hashtag parsed from the synopsis, or from null when there is no metadata.
            this.hashTag.removeAllViews();
            Iterable<String> hashTags = HashTagUtils.convertHashTags(storyMedia.getStoryMeta() != null ? storyMedia.getStoryMeta().getSynopsis() : null);
            for (String it : hashTags) {
                FlexboxLayout hashTag2 = this.hashTag;
                View itemView4 = this.itemView;
                Context context = itemView4.getContext();
                MediaImageHashTagView hashTagView = new MediaImageHashTagView(context, null, 0, 6, null);
                hashTagView.setHashTag(it);
                hashTag2.addView(hashTagView);
            }
            // The comment-count text is built from a string resource. Its "%@" placeholder is
            // swapped for "%d" and filled with the count. The first occurrence of the count's
            // digits then gets a bold style span: for a count of 25, the two characters of "25"
            // are bolded. When the digits are not found, no span is set.
            StoryMeta storyMeta11 = storyMedia.getStoryMeta();
            long commentCount = storyMeta11 != null ? storyMeta11.getCommentCount() : 0;
            View itemView5 = this.itemView;
            String string = itemView5.getContext().getString(R.string.comment_more_all);
            String format = String.format(StringsKt.replace(string, "%@", "%d", false), Arrays.copyOf(new Object[]{Long.valueOf(commentCount)}, 1));
            int boldStart = StringsKt.indexOf(format, String.valueOf(commentCount), 0, false);
            SpannableString spannableString = new SpannableString(format);
            if (boldStart >= 0) {
                spannableString.setSpan(new StyleSpan(1), boldStart, String.valueOf(commentCount).length() + boldStart, 33);
            }
            this.commentCountText.setText(spannableString);
            // On the user's own story the follow button is INVISIBLE and all comment views are
            // GONE. Otherwise, follow is hidden only when the story author id equals
            // currentAuthorId, and comments show only when the list is non-empty. The view-all
            // area appears only for a comment count above 10, which is when the ten listed rows do
            // not cover every comment.
            if (this.isOwnStory) {
                TextView follow2 = this.follow;
                follow2.setVisibility(View.INVISIBLE);
                this.commentDivider.setVisibility(View.GONE);
                this.commentRecyclerView.setVisibility(View.GONE);
                this.commentLayout.setVisibility(View.GONE);
            } else {
                if (Intrinsics.areEqual(this.currentAuthorId, storyMedia.getStoryMeta() != null ? storyMedia.getStoryMeta().getAuthorId() : null)) {
                    TextView follow3 = this.follow;
                    follow3.setVisibility(View.INVISIBLE);
                } else {
                    this.follow.setVisibility(View.VISIBLE);
                }
                if (storyMedia.getCommentList().size() > 0) {
                    this.commentDivider.setVisibility(View.VISIBLE);
                    this.commentRecyclerView.setVisibility(View.VISIBLE);
                    if ((storyMedia.getStoryMeta() != null ? storyMedia.getStoryMeta().getCommentCount() : 0) > ((long) 10)) {
                        this.commentLayout.setVisibility(View.VISIBLE);
                    } else {
                        this.commentLayout.setVisibility(View.GONE);
                    }
                } else {
                    this.commentDivider.setVisibility(View.GONE);
                    this.commentRecyclerView.setVisibility(View.GONE);
                    this.commentLayout.setVisibility(View.GONE);
                }
            }
            // contentEmpty starts at 1 and drops to 0 once the content text is non-empty. Empty
            // content is then removed from layout with GONE.
            if (content2.getText().toString().length() != 0) {
                contentEmpty = 0;
            }
            if (contentEmpty != 0) {
                content2.setVisibility(View.GONE);
            } else {
                content2.setVisibility(View.VISIBLE);
            }
            FlexboxLayout hashTag3 = this.hashTag;
            // With no hashtag children the row becomes INVISIBLE, so it keeps its space, unlike
            // empty content, which is GONE.
            if (hashTag3.getChildCount() <= 0) {
                hashTag3.setVisibility(View.INVISIBLE);
            } else {
                hashTag3.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Called by the adapter when the holder is attached. Besides handing the page listener to
         * the pager, it refreshes the position text from the pager's current item, because
         * onPageSelected only updates the text once the listener has been handed over here.
         */
        @SuppressLint("SetTextI18n")
        @Override // io.fennotor.presentation.common.AttachAware
        public void registerPageListener() {
            this.pager.c(this.pageChangeListener);
            TextView currentPositionText = this.currentPositionText;
            ViewPager pagerView = this.pager;
            currentPositionText.setText((pagerView.getCurrentItem() + 1) + "/" + this.pageCount);
        }

        /**
         * Shows a bordered background and the following label in the accent color, and sets
         * followState to true. It is called from bind and from the follow callback.
         */
        private final void showFollowingState() {
            this.follow.setBackgroundResource(R.drawable.shape_round_rect_border_07c3ff_18dp);
            TextView follow2 = this.follow;
            View itemView = this.itemView;
            Context context = itemView.getContext();
            follow2.setText(context.getString(R.string.common_following));
            TextView follow3 = this.follow;
            View itemView2 = this.itemView;
            Context context2 = itemView2.getContext();
            follow3.setTextColor(ContextCompat.getColor(context2, R.color.colorAccent));
            this.followState.set(true);
        }

        /**
         * Shows a filled background and the follow label, and sets followState to false. It is
         * called from bind and from the unfollow callback before the dialog is dismissed.
         */
        private final void showFollowState() {
            this.follow.setBackgroundResource(R.drawable.shape_round_rect_07c3ff_18dp);
            TextView follow2 = this.follow;
            View itemView = this.itemView;
            Context context = itemView.getContext();
            follow2.setText(context.getString(R.string.common_follow));
            this.follow.setTextColor(-1);
            this.followState.set(false);
        }

        public static final class ImageInfiniteViewHolderFactory {
            private ImageInfiniteViewHolderFactory() {
            }

            /**
             * Inflates the image layout without attaching it, and passes every adapter-level
             * dependency on to the new holder.
             */
            public final RecyclerView.ViewHolder create(ViewGroup parent, StoryMediaViewModel mediaInfiniteViewModel, Activity activity, RequestManager requestManager, String currentAuthorId, boolean isOwnStory, HolicAmplitude holicAmplitude, String referrerChannel) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_media_image_infinite, parent, false);
                return new ImageInfiniteViewHolder(view, mediaInfiniteViewModel, activity, requestManager, currentAuthorId, isOwnStory, holicAmplitude, referrerChannel);
            }
        }
    }
}
