/*
 * Abstract base for talk list holders that only adds getItemView. PlainViewHolder and
 * CommentFooterViewHolder both return their root itemView.
 */
package io.fennotor.presentation.talk;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 토크 목록 항목을 표현하는 ViewHolder
 */
public abstract class TalkBlogViewHolder extends TalkViewHolder {

    public TalkBlogViewHolder(View itemView) {
        super(itemView);
    }

    public abstract View getItemView();

}
