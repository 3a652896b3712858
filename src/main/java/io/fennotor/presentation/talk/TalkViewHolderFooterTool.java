/*
 * Tool bar for a talk footer with like and comment counts and a library icon. The constructor
 * binds views and turns taps into three streams that emit this holder. bindItem writes the counts
 * with US digit grouping and copies the liked and read-later flags into each view's selected
 * state.
 */
package io.fennotor.presentation.talk;

import io.fennotor.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.subjects.PublishSubject;

import io.fennotor.presentation.common.ClickMapper;
import io.fennotor.presentation.viewer.footer.FooterToolItem;

import java.text.NumberFormat;
import java.util.Locale;

public class TalkViewHolderFooterTool extends TalkViewHolder{
    @BindView(R.id.tv_like)
    TextView likeTv;
    @BindView(R.id.tv_comment)
    TextView commentTv;
    @BindView(R.id.iv_library)
    ImageView libraryIv;

    private PublishSubject<RecyclerView.ViewHolder> likeClicks = PublishSubject.create();
    private PublishSubject<RecyclerView.ViewHolder> commentClicks = PublishSubject.create();
    private PublishSubject<RecyclerView.ViewHolder> libraryClicks = PublishSubject.create();

    public TalkViewHolderFooterTool(View view) {
        super(view);
        ButterKnife.bind(this, view);

        // A tap passes only while the view is VISIBLE and ClickMapper.accept returns true for this
        // holder. The comment and library pipelines below have the same shape.
        RxView.clicks(likeTv)
                .filter(o -> likeTv.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(likeClicks);

        RxView.clicks(commentTv)
                .filter(o -> commentTv.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(commentClicks);

        RxView.clicks(libraryIv)
                .filter(o -> libraryIv.getVisibility() == View.VISIBLE)
                .map(o -> this)
                .filter(ClickMapper::accept)
                .subscribe(libraryClicks);
    }

    public static TalkViewHolderFooterTool create( ViewGroup parent, int layoutRes) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new TalkViewHolderFooterTool(view);
    }

    /**
     * Returns the library icon, not the whole row, as the item view.
     */
    @Override
    public View getItemView() {
        return libraryIv;
    }

    public void bindItem(RequestManager requestManager, FooterToolItem item) {

        // For example, a like count of 1500 shows as "1,500". No label is appended, unlike the
        // author footer's view count.
        likeTv.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getLikeCount()));
        // The selected state, not the text, carries the liked flag. A rebind with isLiked false
        // deselects a view that a previous item had selected.
        likeTv.setSelected(item.isLiked());
        commentTv.setText(NumberFormat.getNumberInstance(Locale.US).format(item.getCommentCount()));
        libraryIv.setSelected(item.isReadLater());
    }

    public PublishSubject<RecyclerView.ViewHolder> getCommentClicks() {
        return commentClicks;
    }

    public PublishSubject<RecyclerView.ViewHolder> getLibraryClicks() {
        return libraryClicks;
    }

    public PublishSubject<RecyclerView.ViewHolder> getLikeClicks() {
        return likeClicks;
    }
}
