package io.fennotor.presentation.search.home.tagstory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;

import io.fennotor.R;
import io.fennotor.data.search.TagStoryList;
import io.fennotor.util.DensityUtils;

import java.util.List;

/**
 * One search-home row holding a pager of tag story pages; the title text sits above it.
 */
public class SearchHomeTagStoryViewHolder extends RecyclerView.ViewHolder {

    private List<TagStoryList> tagStoryLists;
    private TagStoryPagerAdapter pagerAdapter;

    private SearchHomeTagStoryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Gap of 10dp between pages; for example, density 2.0 gives 20px, and the cast truncates
        // any fraction.
        mViewPager.setPageMargin(
                (int) DensityUtils.dpToPx(
                        itemView.getContext(),
                        10f
                )
        );

        // Every position passed to c is pushed to pageSubject, which getPageSubject exposes to the
        // owner of the row.
        mViewPager.c(new b.v.a.b_2.n_2() {

            @Override
            public void c(int position) {
                super.c(position);
                pageSubject.d(position);
            }
        });

    }

    @BindView(R.id.vh_search_home_tag_story_viewpager)
    public b.v.a.b_2 mViewPager;

    @BindView(R.id.tv_suggestion_collection)
    public TextView mTvSuggestionCollection;

    private g.a.m0.b_2<Integer> pageSubject = g.a.m0.b_2.c1();

    public static SearchHomeTagStoryViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.viewholder_search_home_tag_story, parent, false);
        return new SearchHomeTagStoryViewHolder(view);
    }

    /**
     * fm hosts the page fragments. The adapter is created once per holder and reused on later
     * binds, which swap tagStoryLists and rebuild its pages.
     */
    public void bind(RequestManager requestManager, SearchTagStoryData tagStoryData, FragmentManager fm, int adapterPosition, int startPosition) {
        String title = String.format(
                itemView
                .getContext().getString(R.string.search_suggestion_collection)
                .replaceAll("%@", "%s"),
                tagStoryData.getTitle()
        );
        mTvSuggestionCollection.setText(title);

        tagStoryLists = tagStoryData.getTagStories();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        // A null or empty list returns after the title is set (an adapter from an earlier bind
        // then has no pages), and no adapter is created.
        if (tagStoryData.getTagStories() == null || tagStoryData.getTagStories().isEmpty()) {
            return;
        }

        if (pagerAdapter == null) {
            pagerAdapter = new TagStoryPagerAdapter(fm);
            mViewPager.setAdapter(pagerAdapter);
        }

        // Each row gets its own pager id from its position, e.g. position 0 gives id 1, so rows
        // sharing fm do not share a container id.
        mViewPager.setId(adapterPosition + 1);
        mViewPager.setCurrentItem((mViewPager.getCurrentItem() == 0) ? startPosition : mViewPager.getCurrentItem());

        mViewPager.setCurrentItem(startPosition);

    }

    public g.a.m0.b_2<Integer> getPageSubject() {
        return pageSubject;
    }

    class TagStoryPagerAdapter extends FragmentStatePagerAdapter {

        TagStoryPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return tagStoryLists == null ? 0 : tagStoryLists.size();
        }

        // Each bind builds the pages again, so no page keeps an entry of an earlier list.
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment holding the list entry at the same position.
            Fragment fragment = SearchHomeTagStoryItemFragment.newInstance();
            ((SearchHomeTagStoryItemFragment)fragment).setTagStory(tagStoryLists.get(position));

            return fragment;
        }

        // Each page takes slightly less than the full width so the next page peeks in.
        @Override
        public float getPageWidth(int position) {
            return 0.95f;
        }
    }

}
