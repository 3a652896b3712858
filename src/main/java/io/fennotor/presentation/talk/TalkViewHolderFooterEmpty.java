/*
 * Footer row whose whole content area is clickable. Each tap on the bound layout emits this holder
 * on footerClicks, with no visibility check or ClickMapper filter. Instances come only from
 * create, which inflates the fixed empty-footer layout without attaching it.
 */
package io.fennotor.presentation.talk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.subjects.PublishSubject;

import io.fennotor.R;

public class TalkViewHolderFooterEmpty extends TalkViewHolder{
    @BindView(R.id.content)
    ConstraintLayout mLayout;

    private  PublishSubject<TalkViewHolder> footerClicks = PublishSubject.create();

    private TalkViewHolderFooterEmpty(View view) {
        super(view);
        ButterKnife.bind(this, view);

        RxView.clicks(mLayout)
                .map(o -> this)
                .subscribe(footerClicks);
    }

    public static TalkViewHolderFooterEmpty create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewholder_talk_footer_empty, parent, false);
        return new TalkViewHolderFooterEmpty(view);
    }



    /**
     * Returns the full row as the item view.
     */
    @Override
    public View getItemView() {
        return itemView;
    }

    public PublishSubject<TalkViewHolder> getClicks() {
        return footerClicks;
    }
}
