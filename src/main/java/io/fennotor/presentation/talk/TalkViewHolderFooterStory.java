/*
 * Footer row with a title and a nested RecyclerView of story items. The constructor creates one
 * StoryFooterAdapter per holder and relays its head, center and tail click streams. Each click
 * becomes a pair whose second element is the adapter item at the clicked position. bindFooter sets
 * the title from the footer's view type, replaces the adapter items and then signals bindDone.
 */
package io.fennotor.presentation.talk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import io.reactivex.subjects.PublishSubject;

import io.fennotor.R;
import io.fennotor.presentation.feed.FeedStoryItem;
import io.fennotor.presentation.feed.StoryFooterAdapter;
import io.fennotor.presentation.viewer.footer.FooterStoryData;

import java.util.List;

public class TalkViewHolderFooterStory extends TalkViewHolder{
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.footer_rv)
    RecyclerView footerRv;

    private StoryFooterAdapter footerAdapter;

    private PublishSubject<androidx.core.util.Pair<Integer,FeedStoryItem>> headItemClicks = PublishSubject.create();
    private PublishSubject<androidx.core.util.Pair<Integer,FeedStoryItem>> centerItemClicks = PublishSubject.create();
    private PublishSubject<androidx.core.util.Pair<Integer,FeedStoryItem>> tailItemClicks = PublishSubject.create();

    /**
     * Package-visible. Emits true after each bindFooter has handed its items to the adapter, and
     * only subscribers present at that moment receive it.
     */
    PublishSubject<Boolean> bindDone = PublishSubject.create();


    public TalkViewHolderFooterStory(View view, RequestManager requestManager) {
        super(view);
        ButterKnife.bind(this, view);

        footerAdapter = new StoryFooterAdapter(requestManager, null);
        footerRv.setAdapter(footerAdapter);
        // The first pair element passes through unchanged from the click's getView value. The
        // position is resolved with getItem when the click arrives, so it indexes whatever list
        // the last bindFooter set.
        footerAdapter.getHeadClicks()
                .map(d -> Pair.create(d.getView(), d.getPosition()))
                .map(d -> androidx.core.util.Pair.create(d.first, footerAdapter.getItem(d.second)))
                .subscribe(headItemClicks);
        footerAdapter.getCenterClicks()
                .map(d -> Pair.create(d.getView(), d.getPosition()))
                .map(d -> androidx.core.util.Pair.create(d.first, footerAdapter.getItem(d.second)))
                .subscribe(centerItemClicks);
        footerAdapter.getTailClicks()
                .map(d -> Pair.create(d.getView(), d.getPosition()))
                .map(d -> androidx.core.util.Pair.create(d.first, footerAdapter.getItem(d.second)))
                .subscribe(tailItemClicks);
    }

    public static TalkViewHolderFooterStory create(ViewGroup parent, int layoutRes, RequestManager requestManager) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layoutRes, parent, false);
        return new TalkViewHolderFooterStory(view, requestManager);
    }

    /**
     * Returns the nested list as the item view.
     */
    @Override
    public View getItemView() {
        return footerRv;
    }

    public void bindFooter(RequestManager requestManager, FooterStoryData item){

        List<FeedStoryItem> items = item.getItems();
        // Only the author-story and featured-story types set a title. Any other type keeps the
        // title from the previous bind.
        switch (item.getViewType()) {
            case FOOTER_AUTHOR_STORY:
                titleTv.setText(itemView.getContext().getString(R.string.story_author_other_stories));
                break;
            case FOOTER_FEATURED_STORY:
                titleTv.setText(itemView.getContext().getString(R.string.story_read_bottom_suggested));
                break;
        }
        footerAdapter.setItems(items);
        // Emitted after setItems, so a listener reacting to bindDone finds the adapter already
        // holding the new list.
        bindDone.onNext(true);
    }

    public PublishSubject<Boolean> getBindDone() {
        return bindDone;
    }

    public PublishSubject<androidx.core.util.Pair<Integer, FeedStoryItem> >getHeadItemClicks() {
        return headItemClicks;
    }

    public PublishSubject<androidx.core.util.Pair<Integer, FeedStoryItem> >getCenterItemClicks() {
        return centerItemClicks;
    }

    public PublishSubject<androidx.core.util.Pair<Integer, FeedStoryItem> >getTailItemClicks() {
        return tailItemClicks;
    }
}
