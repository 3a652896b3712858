/*
 * Shows a popup with three formatted counts for a story. create inflates popup_story_info,
 * measures it within the given bounds and sizes the window to the measured content. The
 * constructor binds the layout's views so that setCounts can write into them afterwards.
 */
package io.fennotor.presentation.talk;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.fennotor.R;

import java.text.NumberFormat;
import java.util.Locale;

public class StoryInfoPopupWindow extends PopupWindow {

    @BindView(R.id.divider_between_talk_text) View mDividerBetweenTalkText;

    @BindView(R.id.tv_desc) TextView mTvDesc;

    @BindView(R.id.divider_between_text_media) View mDividerBetweenTextMedia;

    @BindView(R.id.tv_media) TextView mTvMedia;

    @BindView(R.id.tv_talk) TextView mTvTalk;

    @BindView(R.id.tv_text) TextView mTvText;

    @BindView(R.id.tv_media_count) TextView mTvMediaCount;

    @BindView(R.id.tv_talk_count) TextView mTvTalkCount;

    @BindView(R.id.tv_text_count) TextView mTvTextCount;

    public StoryInfoPopupWindow(View view, int width, int height) {
        super(view, width, height);
        // Fills the @BindView fields through StoryInfoPopupWindow_ViewBinding; setCounts depends
        // on this having run, or the count fields are null.
        ButterKnife.bind(this, view);
    }

    public static StoryInfoPopupWindow create(
            Context context,
            int widthSpec,
            int heightSpec
    ) {
        final View contentView = LayoutInflater
                .from(context)
                .inflate(R.layout.popup_story_info, null, false);

        // AT_MOST lets the content take its natural size but never more than widthSpec or
        // heightSpec, and the window then takes exactly that measured size.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(widthSpec, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(heightSpec, View.MeasureSpec.AT_MOST)
        );
        return new StoryInfoPopupWindow(
                contentView,
                contentView.getMeasuredWidth(),
                contentView.getMeasuredHeight()
        );
    }

    /**
     * The US number format groups digits with commas regardless of the device locale, so 1234567
     * becomes "1,234,567". The talk count shows getHeight(), the text count shows getOffset() and
     * the media count shows getMargin().
     */
    public void setCounts(LayoutState counts) {
        mTvTalkCount.setText(NumberFormat.getNumberInstance(Locale.US).format(counts.getHeight()));
        mTvTextCount.setText(NumberFormat.getNumberInstance(Locale.US).format(counts.getOffset()));
        mTvMediaCount.setText(NumberFormat.getNumberInstance(Locale.US).format(counts.getMargin()));
    }
}
