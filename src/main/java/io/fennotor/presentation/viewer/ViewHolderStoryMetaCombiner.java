/*
 * A singleton two-argument function that casts a RecyclerView view holder and a StoryMeta and
 * binds them through TalkViewerFragment.bindStoryMeta.
 */
package io.fennotor.presentation.viewer;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.functions.BiFunction;

import io.fennotor.data.story.StoryMeta;

public final class ViewHolderStoryMetaCombiner implements BiFunction {
    public static final ViewHolderStoryMetaCombiner INSTANCE = new ViewHolderStoryMetaCombiner();
    private ViewHolderStoryMetaCombiner() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) throws Exception {
        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) obj;
        StoryMeta meta = (StoryMeta) obj2;
        TalkViewerFragment.bindStoryMeta(holder, meta);
        // The meta is returned, so the next step downstream receives it.
        return meta;
    }
}
