package io.fennotor.presentation.mystory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.fennotor.R;

/**
 * The last row of the list: an invitation to write a new story. Taps are reported as this holder.
 */
class MyStoryViewHolderGuide extends RecyclerView.ViewHolder {

    private final g.a.m0.b_2<RecyclerView.ViewHolder> guideClicks = g.a.m0.b_2.c1();

    MyStoryViewHolderGuide(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> guideClicks.onNext(this));
    }

    static MyStoryViewHolderGuide create(ViewGroup parent) {
        return new MyStoryViewHolderGuide(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_my_story_guide, parent, false));
    }

    g.a.p<RecyclerView.ViewHolder> guideClicks() {
        return guideClicks;
    }
}
