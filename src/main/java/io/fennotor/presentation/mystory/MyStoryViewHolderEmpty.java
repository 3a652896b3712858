/*
 * A row with a fixed layout and no bind step; create inflates the empty-list layout in the
 * parent's context without attaching it, since RecyclerView attaches rows itself.
 */
package io.fennotor.presentation.mystory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.R;

/**
 * Says that the author has no stories yet.
 */
class MyStoryViewHolderEmpty extends RecyclerView.ViewHolder {

    MyStoryViewHolderEmpty(View itemView) {
        super(itemView);
    }

    static MyStoryViewHolderEmpty create(ViewGroup parent) {
        return new MyStoryViewHolderEmpty(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_my_story_empty, parent, false));
    }
}
