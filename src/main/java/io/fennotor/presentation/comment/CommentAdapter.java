/*
 * Shows comment rows in a RecyclerView, diffing each submitted list of CommentItem against the
 * rows on screen. A row's view type is its item's CommentAuthorType ordinal, which picks the "me"
 * or "others" layout when the holder is created. Binding passes the Glide request manager, the
 * item, the current action listener and whether the row is the selected one. Click streams from
 * every created holder are forwarded into adapter-level PublishSubjects, so callers subscribe once
 * through the getters instead of per row.
 */
package io.fennotor.presentation.comment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.bumptech.glide.RequestManager;

import io.reactivex.subjects.PublishSubject;

import io.fennotor.R;

import java.util.List;

/**
 * forceOthersLayout 가 true 이면 모든 아이템을 "OTHERS" 레이아웃으로 표시한다.
 */
public class CommentAdapter extends ListAdapter<CommentItem, CommentViewHolder> {
    /**
     * -1 matches no position, so no row is drawn as selected until setSelectedPosition is called.
     */
    private int selectedPosition = -1;

    /**
     * Each created holder feeds its streams into these: content clicks go to rootClickSubject,
     * long clicks to replyClickSubject, profile clicks to likeClickSubject and name clicks to
     * moreClickSubject.
     */
    private PublishSubject<CommentViewHolder> rootClickSubject = PublishSubject.create();
    private PublishSubject<CommentViewHolder> replyClickSubject = PublishSubject.create();
    private PublishSubject<CommentViewHolder> likeClickSubject = PublishSubject.create();
    private PublishSubject<CommentViewHolder> moreClickSubject = PublishSubject.create();

    private RequestManager glideRequestManager;
    /**
     * Handed to every bound holder; null until setActionListener is called.
     */
    private CommentViewModel.EditMode actionListener;

    private boolean forceOthersLayout;

    public CommentAdapter(RequestManager glideRequestManager, boolean forceOthersLayout) {
        super(new DiffUtil.ItemCallback<CommentItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull CommentItem oldItem, @NonNull CommentItem newItem) {
                // Ids come from CommentItem.getItemId, which is the item's hashCode, so a row
                // whose comment or flags change gets a new id and is handled as a removed row plus
                // an inserted one, not an update.
                return oldItem.getItemId() == newItem.getItemId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull CommentItem oldItem, @NonNull CommentItem newItem) {
                return oldItem.equals(newItem);
            }
        });
        // Stable ids let RecyclerView match rows across updates by getItemId instead of by
        // position.
        setHasStableIds(true);
        this.glideRequestManager = glideRequestManager;
        this.forceOthersLayout = forceOthersLayout;
    }

    /**
     * Without the flag, forceOthersLayout stays false and each layout follows the item's author
     * type.
     */
    public CommentAdapter(RequestManager glideRequestManager) {
        super(new DiffUtil.ItemCallback<CommentItem>() {
            @Override
            public boolean areItemsTheSame(@NonNull CommentItem oldItem, @NonNull CommentItem newItem) {
                return oldItem.getItemId() == newItem.getItemId();
            }

            @Override
            public boolean areContentsTheSame(@NonNull CommentItem oldItem, @NonNull CommentItem newItem) {
                return oldItem.equals(newItem);
            }
        });

        setHasStableIds(true);
        this.glideRequestManager = glideRequestManager;
    }

    public PublishSubject<CommentViewHolder> getReplyClickSubject() {
        return replyClickSubject;
    }

    @Override
    public CommentItem getItem(int position) {
        return super.getItem(position);
    }

    public PublishSubject<CommentViewHolder> getMoreClickSubject() {
        return moreClickSubject;
    }

    public PublishSubject<CommentViewHolder> getLikeClickSubject() {
        return likeClickSubject;
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {

        // getItemViewType returns the enum ordinal, so indexing values() turns it back into the
        // author type.
        CommentAuthorType commentAuthorType = CommentAuthorType.values()[getItemViewType(position)];
        boolean isSelected = (selectedPosition == position);

        switch (commentAuthorType) {
            case ME:
            case OTHERS:
                holder.bind(glideRequestManager, getItem(position), actionListener, isSelected);
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        CommentAuthorType commentAuthorType = CommentAuthorType.values()[viewType];
        // With the flag set the viewType is ignored and every holder uses the others layout, still
        // wired to the same four subjects.
        if (forceOthersLayout) {
            CommentViewHolder viewHolder = CommentViewHolder.create(parent, R.layout.viewholder_comment_others);
            viewHolder.getContentClicks().subscribe(rootClickSubject);
            viewHolder.getContentLongClicks().subscribe(replyClickSubject);
            viewHolder.getProfileClicks().subscribe(likeClickSubject);
            viewHolder.getNameClicks().subscribe(moreClickSubject);
            return viewHolder;
        }

        switch (commentAuthorType) {
            case ME: {
                CommentViewHolder viewHolder = CommentViewHolder.create(parent, R.layout.viewholder_comment_me);
                viewHolder.getContentClicks().subscribe(rootClickSubject);
                viewHolder.getContentLongClicks().subscribe(replyClickSubject);
                viewHolder.getProfileClicks().subscribe(likeClickSubject);
                viewHolder.getNameClicks().subscribe(moreClickSubject);
                return viewHolder;
            }
            case OTHERS: {
                CommentViewHolder viewHolder = CommentViewHolder.create(parent, R.layout.viewholder_comment_others);
                viewHolder.getContentClicks().subscribe(rootClickSubject);
                viewHolder.getContentLongClicks().subscribe(replyClickSubject);
                viewHolder.getProfileClicks().subscribe(likeClickSubject);
                viewHolder.getNameClicks().subscribe(moreClickSubject);
                return viewHolder;
            }
        }

        // Reached only for author types other than ME and OTHERS.
        throw new RuntimeException("unsupported viewType : " + viewType);
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Every row is rebound so both the previously selected row and the newly selected one
        // redraw.
        notifyDataSetChanged();
    }

    public void setActionListener(CommentViewModel.EditMode actionListener) {
        this.actionListener = actionListener;
        // Rebinding all rows hands the new listener to every visible holder.
        notifyDataSetChanged();
    }

    /**
     * Shows the page's rows, which hold the rows already shown merged with the newly loaded ones:
     * diffed against the rows shown, so kept rows stay where they are and removed ones leave.
     */
    public void addComments(List<CommentItem> commentList) {
        submitList(commentList);
    }

    public void submitComments(List<CommentItem> commentList) {
        // Submitting null first clears the rows at once, so the new list is shown in full without
        // a diff against the old rows; it also makes resubmitting the same list instance take
        // effect, since ListAdapter ignores the list it already holds.
        submitList(null);
        submitList(commentList);
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getItemId();
    }


    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType().ordinal();
    }
}
