/*
 * Shows the comment footer of a talk list. It holds a nested list of comments, a title and divider
 * shown only when comments exist, a more layout shown past five comments, and a count line with
 * the number styled. The constructor finds the views and creates a CommentAdapter whose like-click
 * events pass CommentBlockFilter before reaching CommentClickListener. It also routes taps on the
 * more layout into commentClickSubject. bindComments sets the list and every visibility from one
 * CommentsFooterItem, so nothing from an earlier bind carries over. Holders come from FACTORY or
 * create.
 */
package io.fennotor.presentation.talk;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.quarkworks.roundedframelayout.RoundedFrameLayout;

import g.a.m0.b_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import i.v.e_2;

import io.fennotor.R;
import io.fennotor.ResourceIds;
import io.fennotor.data.comment.Comment;
import io.fennotor.presentation.comment.CommentAdapter;
import io.fennotor.presentation.comment.CommentItem;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 댓글 목록 footer를 표현하는 ViewHolder
 */
public final class CommentFooterViewHolder extends TalkBlogViewHolder {
    /**
     * One shared factory instance, built with a null marker, backs the static create method.
     */
    public static final CommentFooterFactory FACTORY = new CommentFooterFactory(null);
    /**
     * Compared with each comment's author id in bindComments to mark the viewer's own comments.
     */
    private final String currentMyAuthorId;
    private final RecyclerView recyclerView;
    private final TextView commentTitleView;
    private final TextView commentCountView;
    private final RoundedFrameLayout commentLayout;
    /**
     * One adapter per footer holder, filled only through submitList in bindComments.
     */
    private final CommentAdapter commentAdapter;
    private final View commentDivider;
    /**
     * 댓글 항목 action subject
     */
    private final b_2<CommentPair> commentPairSubject;
    /**
     * 댓글 더보기 영역 클릭 action subject
     */
    private final b_2<Boolean> commentClickSubject;
    /**
     * Compared with each comment's author id to mark comments written by the story's author.
     */
    private final String storyAuthorId;

    public final b_2<CommentPair> getCommentPairSubject() {
        return commentPairSubject;
    }

    public final b_2<Boolean> getCommentClickSubject() {
        return commentClickSubject;
    }

    /**
     * All four arguments must be non-null. The adapter is built before the recycler view receives
     * it, and both subjects exist before the more layout's listener can run.
     */
    public CommentFooterViewHolder(View itemView, RequestManager requestManager, String currentMyAuthorId, String storyAuthorId) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
        Intrinsics.checkParameterIsNotNull(currentMyAuthorId, "currentMyAuthorId");
        Intrinsics.checkParameterIsNotNull(storyAuthorId, "storyAuthorId");
        this.currentMyAuthorId = currentMyAuthorId;
        this.storyAuthorId = storyAuthorId;
        this.recyclerView = (RecyclerView) itemView.findViewById(ResourceIds.vh_talk_footer_comments_recycler_view);
        this.commentTitleView = (TextView) itemView.findViewById(ResourceIds.vh_talk_footer_comments_title);
        this.commentCountView = (TextView) itemView.findViewById(ResourceIds.vh_talk_footer_comments_comment_contents);
        this.commentLayout = (RoundedFrameLayout) itemView.findViewById(ResourceIds.vh_talk_footer_comments_comment_layout);
        CommentAdapter commentAdapter = new CommentAdapter(requestManager, true);
        // Each like-click event from the adapter goes through CommentBlockFilter first. Only
        // holders showing a comment that is not blocked reach CommentClickListener, which opens
        // that comment author's page.
        commentAdapter.getLikeClickSubject().filter(new CommentBlockFilter<>(commentAdapter)).subscribe(new CommentClickListener<>(commentAdapter, itemView));
        this.commentAdapter = commentAdapter;
        this.commentDivider = itemView.findViewById(ResourceIds.vh_talk_footer_comments_comment_divider);
        // Both subjects are created per holder, so each footer has its own streams for whoever
        // subscribes through the getters.
        b_2<Boolean> c1 = b_2.c1();
        Intrinsics.checkExpressionValueIsNotNull(c1, "PublishSubject.create<Boolean>()");
        this.commentClickSubject = c1;
        b_2<CommentPair> c12 = b_2.c1();
        Intrinsics.checkExpressionValueIsNotNull(c12, "PublishSubject.create<CommentPair>()");
        this.commentPairSubject = c12;
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
        // A LinearLayoutManager in its default vertical orientation stacks the comments one per
        // row.
        recyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        RecyclerView recyclerView2 = this.recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "recyclerView");
        recyclerView2.setAdapter(this.commentAdapter);
        // Each tap on the more layout hands Boolean.TRUE to commentClickSubject's d. The value is
        // always TRUE, so only the tap itself carries meaning.
        this.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                commentClickSubject.d(Boolean.TRUE);
            }
        });
    }

    @Override
    public View getItemView() {
        // Returns the root view inflated by the factory, as TalkBlogViewHolder requires.
        View itemView = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        return itemView;
    }

    /**
     * Can be called on every rebind, because each view state below is set in both branches and the
     * list is replaced whole.
     */
    public final void bindComments(CommentsFooterItem talkViewItemComments) {
        Intrinsics.checkParameterIsNotNull(talkViewItemComments, "talkViewItemComments");
        Iterable<Comment> comments = talkViewItemComments.getComments();
        // Sizes the list from the comment collection, falling back to 10 when its size is not
        // known up front.
        ArrayList<CommentItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comments, 10));
        for (Comment comment : comments) {
            // Each CommentItem gets two flags: whether the viewer wrote the comment, and whether
            // the story's author did. Both are true when the viewer is also the story's author.
            list.add(new CommentItem(comment, TextUtils.equals(comment.getAuthorId(), this.currentMyAuthorId),
                    TextUtils.equals(comment.getAuthorId(), this.storyAuthorId)));
        }
        this.commentAdapter.submitList(list);
        // Divider and title follow the comments in the item, not the total count. An empty list
        // hides both even when getCommentCount is above zero.
        if (!talkViewItemComments.getComments().isEmpty()) {
            View view = this.commentDivider;
            Intrinsics.checkExpressionValueIsNotNull(view, "commentDivider");
            view.setVisibility(View.VISIBLE);
            TextView textView = this.commentTitleView;
            Intrinsics.checkExpressionValueIsNotNull(textView, "commentTitle");
            textView.setVisibility(View.VISIBLE);
        } else {
            View view2 = this.commentDivider;
            Intrinsics.checkExpressionValueIsNotNull(view2, "commentDivider");
            view2.setVisibility(View.GONE);
            TextView textView2 = this.commentTitleView;
            Intrinsics.checkExpressionValueIsNotNull(textView2, "commentTitle");
            textView2.setVisibility(View.GONE);
        }
        // The more layout follows the total count instead. A count of 5 keeps it hidden and 6 or
        // more shows it, however many comments the list holds.
        if (talkViewItemComments.getCommentCount() > 5) {
            FrameLayout frameLayout = this.commentLayout;
            Intrinsics.checkExpressionValueIsNotNull(frameLayout, "commentLayout");
            frameLayout.setVisibility(View.VISIBLE);
        } else {
            FrameLayout frameLayout2 = this.commentLayout;
            Intrinsics.checkExpressionValueIsNotNull(frameLayout2, "commentLayout");
            frameLayout2.setVisibility(View.GONE);
        }
        // The comment_more_all text is passed to e_2.e along with "%@" and "%d", and the result is
        // used as the format for commentCount.
        long commentCount = talkViewItemComments.getCommentCount();
        StringCompanionObject companion = StringCompanionObject.INSTANCE;
        View itemView1 = this.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView1, "itemView");
        String string = itemView1.getContext().getString(R.string.comment_more_all);
        Intrinsics.checkExpressionValueIsNotNull(string, "itemView.context.getStri\u2026.string.comment_more_all)");
        String format = String.format(e_2.e(string, "%@", "%d", false, 4, null), Arrays.copyOf(new Object[]{Long.valueOf(commentCount)}, 1));
        Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
        // q is what e_2.q returns for the formatted text and the count's digits.
        int q = e_2.q(format, String.valueOf(commentCount), 0, false, 6, null);
        SpannableString spannableString = new SpannableString(format);
        // When q is at least 0, the style span runs from q to q plus the digit count. For example,
        // a count of 12 with q equal to 4 styles characters 4 to 6. Otherwise the text stays
        // unstyled.
        if (q >= 0) {
            spannableString.setSpan(new StyleSpan(1), q, String.valueOf(commentCount).length() + q, 33);
        }
        TextView textView3 = this.commentCountView;
        Intrinsics.checkExpressionValueIsNotNull(textView3, "commentCount");
        textView3.setText(spannableString);
    }

    /**
     * Inflates viewholder_talk_footer_comments with attachToRoot false and wraps it in a new
     * holder. The four arguments are checked non-null before inflating.
     */
    public static final class CommentFooterFactory {
        private CommentFooterFactory() {
        }

        public final CommentFooterViewHolder createHolder(ViewGroup parent, RequestManager requestManager,
                                                                 String currentMyAuthorId,String storyAuthorId) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            Intrinsics.checkParameterIsNotNull(requestManager, "requestManager");
            Intrinsics.checkParameterIsNotNull(currentMyAuthorId, "currentMyAuthorId");
            Intrinsics.checkParameterIsNotNull(storyAuthorId, "storyAuthorId");
            Object companion = CommentFooterViewHolder.FACTORY;
            View inflate = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewholder_talk_footer_comments, parent, false);
            Intrinsics.checkExpressionValueIsNotNull(inflate, "LayoutInflater.from(pare\u2026_comments, parent, false)");
            return new CommentFooterViewHolder(inflate, requestManager, currentMyAuthorId, storyAuthorId);
        }

        /**
         * The marker argument is ignored. This constructor only delegates to the private one,
         * which is how FACTORY is built with null.
         */
        public CommentFooterFactory(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Static shortcut to FACTORY.createHolder with the same arguments.
     */
    public static final CommentFooterViewHolder create(ViewGroup viewGroup,
                                                                   RequestManager requestManager,String currentMyAuthorId,String storyAuthorId) {
        return FACTORY.createHolder(viewGroup, requestManager, currentMyAuthorId, storyAuthorId);
    }

    /**
     * Immutable wrapper around one CommentItem, and the value type of commentPairSubject.
     */
    public static final class CommentPair {
        private final CommentItem commentItem;

        public CommentPair(CommentItem commentItem) {
            this.commentItem = commentItem;
        }

        public final CommentItem getCommentItem() {
            return commentItem;
        }
    }
}
