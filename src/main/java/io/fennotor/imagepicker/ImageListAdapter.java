/*
 * Adapter that shows picker media as image rows. Every holder created here is wired to one click
 * subject owned by the adapter, which callers reach through getClickSubject. Each bound row
 * receives the Glide RequestManager, its item cast to ImageItem, and a flag taken from the view
 * model.
 */
package io.fennotor.imagepicker;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import g.a.m0.b_2;

import io.fennotor.R;
import io.fennotor.presentation.common.base.BaseAdapter;

public class ImageListAdapter extends BaseAdapter<PickerMediaType, PickerViewHolder> {

    private RequestManager glide;
    /**
     * One subject per adapter, shared by every holder created in r and handed out unchanged by
     * getClickSubject.
     */
    private b_2<RecyclerView.ViewHolder> clickSubject = b_2.c1();
    private ImagePickerViewModel viewModel;


    public ImageListAdapter(RequestManager glide, ImagePickerViewModel vm) {
        this.glide = glide;
        this.viewModel = vm;
        y(true);
    }

    public b_2<RecyclerView.ViewHolder> getClickSubject() {
        return clickSubject;
    }

    @Override
    public PickerViewHolder r(ViewGroup parent, int viewType) {
        PickerViewHolder holder = PickerViewHolder.create(parent, R.layout.viewholder_image_pick_image_type);
        holder.clicks().e(clickSubject);
        return holder;
    }

    @Override
    public void p(PickerViewHolder holder, int position) {
        // Every item is cast to ImageItem, so the list must hold only ImageItem entries or binding
        // throws ClassCastException. The last argument is false only when viewModel.isMomentType()
        // returns true.
        holder.bind(glide, (ImageItem) A(position), !viewModel.isMomentType());

    }
}
