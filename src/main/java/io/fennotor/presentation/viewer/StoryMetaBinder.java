package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

/**
 * Stateless singleton. apply() binds the meta into the holder, then passes the same StoryMeta on
 * unchanged.
 */
public final class StoryMetaBinder implements BiFunction {

    public static final StoryMetaBinder INSTANCE = new StoryMetaBinder();

    private StoryMetaBinder() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        TalkViewerFragment.bindMeta((RecyclerView.ViewHolder) obj, (StoryMeta) obj2);
        return (StoryMeta) obj2;
    }
}
