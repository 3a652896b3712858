/*
 * Popup window showing two formatted counts. create inflates popup_blog_info with no parent,
 * measures it within the given width and height, and sizes the window to the measured result. The
 * constructor binds the six views with ButterKnife. bindCounts writes layoutState's offset and
 * margin into the two count TextViews.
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

public class BlogInfoPopupWindow extends PopupWindow {

    @BindView(R.id.tv_text)
    TextView mTvText;

    @BindView(R.id.tv_text_count)
    TextView mTvTextCount;

    @BindView(R.id.divider_between_text_media)
    View mDividerBetweenTextMedia;

    @BindView(R.id.tv_media)
    TextView mTvMedia;

    @BindView(R.id.tv_media_count)
    TextView mTvMediaCount;

    @BindView(R.id.tv_desc)
    TextView mTvDesc;

    public BlogInfoPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);

        ButterKnife.bind(this, contentView);
    }

    public static BlogInfoPopupWindow create(Context context, int width, int height) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_blog_info, null, false);
        // AT_MOST lets the content be smaller than the limits. Measuring first gives the window
        // the content's real size rather than the caller's maximum; for example, content needing
        // 120 px within a 300 px limit yields a 120 px wide popup.
        contentView.measure(
                View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));

        return new BlogInfoPopupWindow(contentView, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
    }

    public void bindCounts(LayoutState layoutState) {
        // Locale.US fixes the grouping separator as a comma, so 12345 is shown as 12,345 whatever
        // the device locale is.
        mTvTextCount.setText(NumberFormat.getNumberInstance(Locale.US).format(layoutState.getOffset()));
        mTvMediaCount.setText(NumberFormat.getNumberInstance(Locale.US).format(layoutState.getMargin()));
    }
}
