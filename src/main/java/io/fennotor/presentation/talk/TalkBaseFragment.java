/*
 * Abstract base adapter for the talk list. It holds the state its subclasses bind with: lifecycle
 * owner, RequestManager, selected position, talk id, footer helper and two listeners. It also
 * exposes four subjects for click, long-click, refresh and dismiss events on holders. Each setter
 * stores its value and then calls j().
 */
package io.fennotor.presentation.talk;

import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.RequestManager;

import g.a.m0.b_2;

import io.fennotor.presentation.common.base.BaseAdapter;

public abstract class TalkBaseFragment extends BaseAdapter<TalkViewType, TalkViewHolder> {
    protected LifecycleOwner lifecycleOwner;
    protected RequestManager requestManager;
    /**
     * Starts at -1, which is never a valid adapter position, until setSelectedPosition is called.
     */
    protected int selectedPosition = -1;
    protected String talkId;
    protected TalkViewMode footerHelper;

    protected TalkViewModel3.EditMode talkActionListener;
    protected TalkViewModel2.TalkState talkSelectListener;

    /**
     * Each subject is created with its adapter instance, so subscribers of an old adapter do not
     * see events of a new one.
     */
    protected b_2<TalkViewHolder> clickSubject = b_2.c1();
    protected b_2<TalkViewHolder> longClickSubject = b_2.c1();
    protected b_2<TalkViewHolder> refreshSubject = b_2.c1();
    protected b_2<TalkViewHolder> dismissSubject = b_2.c1();

    public b_2<TalkViewHolder> getClickSubject() {
        return clickSubject;
    }

    public b_2<TalkViewHolder> getLongClickSubject() {
        return longClickSubject;
    }

    public b_2<TalkViewHolder> getRefreshSubject() {
        return refreshSubject;
    }

    public b_2<TalkViewHolder> getDismissSubject() {
        return dismissSubject;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        j();
    }

    public void setTalkSelectListener(TalkViewModel2.TalkState talkSelectListener) {
        this.talkSelectListener = talkSelectListener;
        j();
    }

    public void setTalkActionListener(TalkViewModel3.EditMode talkActionListener) {
        this.talkActionListener = talkActionListener;
        j();
    }
}
