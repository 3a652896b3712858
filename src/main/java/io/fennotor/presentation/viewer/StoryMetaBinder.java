package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import g.a.f0.c_2;

import io.fennotor.data.story.StoryMeta;

/**
 * Stateless singleton. a() binds the meta into the holder, then passes the same StoryMeta on
 * unchanged.
 */
public final class StoryMetaBinder implements c_2 {

    public static final StoryMetaBinder INSTANCE = new StoryMetaBinder();

    private StoryMetaBinder() {
    }

    @Override
    public final Object a(Object obj, Object obj2) throws Exception {
        TalkViewerFragment.bindMeta((RecyclerView.ViewHolder) obj, (StoryMeta) obj2);
        return (StoryMeta) obj2;
    }
}
