/*
 * Holder that inflates a caller-chosen layout into the parent with attachToRoot false and binds
 * nothing. getItemView returns that inflated root.
 */
package io.fennotor.presentation.talk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.RequestManager;

/**
 * 지정한 레이아웃만 표시하는 ViewHolder
 */
public class PlainViewHolder extends TalkBlogViewHolder {


    public PlainViewHolder(View itemView, RequestManager requestManager) {
        super(itemView);

    }

    /**
     * layout must be a layout resource id, since it goes straight to LayoutInflater.inflate.
     */
    public static PlainViewHolder createFromLayout(ViewGroup parent, int layout, RequestManager requestManager) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new PlainViewHolder(itemView,requestManager);
    }

    @Override
    public View getItemView() {
        return itemView;
    }
}
