package io.fennotor.presentation.common.widget;

import android.content.Context;

import io.fennotor.presentation.talk.TalkViewType;

/**
 * Gaps between the talks of the story editor by the view types of neighbouring talks; see
 * {@link ViewTypeSpacingDecoration}.
 */
public class TalkSpacingDecoration extends ViewTypeSpacingDecoration<TalkViewType> {

    public TalkSpacingDecoration(Context context) {
        super(context);
    }
}
