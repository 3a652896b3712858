/*
 * Builds a message action popup (copy, report, notice, delete) anchored to a message view. A null
 * listener hides its action. `position` picks which tail view shows and how the popup is placed
 * over the anchor. The content is measured once at construction to size the `PopupWindow`.
 * `show()` then places it directly above the anchor.
 */
package io.fennotor.presentation.chat.chatroom.widget;

import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

import io.fennotor.R;
import io.fennotor.util.DensityUtils;

public class MessagePopup {

    /**
     * Values for the constructor's `position` argument. Any other value is handled like
     * `POSITION_NONE`, with layout-default tails and centred placement.
     */
    public static int POSITION_NONE = 0;
    public static int POSITION_START = 1;
    public static int POSITION_END = 2;

    private PopupWindow popupWindow;
    private View anchorView;
    private int position = POSITION_NONE;

    public MessagePopup(View anchorView, View.OnClickListener copy,
                        View.OnClickListener report,
                        View.OnClickListener notice,
                        View.OnClickListener delete,
                        int position) {
        this.anchorView = anchorView;

        View content = LayoutInflater.from(anchorView.getContext()).inflate(R.layout.popup_message, null, false);

        View copyView = content.findViewById(R.id.popup_message_copy);
        // Each action row shows only when its listener is given. Otherwise it is removed from the
        // layout, and the measured size shrinks to match.
        if (copy != null) {
            copyView.setOnClickListener(copy);
        } else {
            copyView.setVisibility(View.GONE);
        }

        View reportView = content.findViewById(R.id.popup_message_report);
        if (report != null) {
            reportView.setOnClickListener(report);
        } else {
            reportView.setVisibility(View.GONE);
        }

        View noticeView = content.findViewById(R.id.popup_message_notice);
        if (notice != null) {
            noticeView.setOnClickListener(notice);
        } else {
            noticeView.setVisibility(View.GONE);
        }

        View deleteView = content.findViewById(R.id.popup_message_delete);
        if (delete != null) {
            deleteView.setOnClickListener(delete);
        } else {
            deleteView.setVisibility(View.GONE);
        }

        View tailStart = content.findViewById(R.id.popup_message_tail_front);
        View tailEnd = content.findViewById(R.id.popup_message_tail_end);
        View tail = content.findViewById(R.id.popup_message_tail);

        this.position = position;

        // For `POSITION_NONE`, none of the three tails is changed, so they keep their layout
        // visibility.
        if (position == POSITION_START) {
            tailStart.setVisibility(View.VISIBLE);
            tailEnd.setVisibility(View.GONE);
            tail.setVisibility(View.GONE);
        } else if (position == POSITION_END) {
            tailStart.setVisibility(View.GONE);
            tailEnd.setVisibility(View.VISIBLE);
            tail.setVisibility(View.GONE);
        }

        // Measuring with 0 specs (UNSPECIFIED) gives the content's natural size. The window needs
        // this size because it cannot wrap content on its own here.
        content.measure(0, 0);

        popupWindow = new PopupWindow(content, content.getMeasuredWidth(), content.getMeasuredHeight());
        // A transparent background is set so outside touches can dismiss the popup and no default
        // frame is drawn.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // This method exists only from API 22, hence the version check.
            popupWindow.setAttachedInDecor(false);
        }
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public void show() {
        // Dismissing first makes repeated `show()` calls reposition the popup instead of stacking
        // or failing.
        popupWindow.dismiss();

        if (position == POSITION_START) {
            // The y offset moves up from the anchor's bottom by the anchor's height and then the
            // popup's height, so the popup sits just above the anchor. The x offset is 10dp in
            // from the start edge.
            PopupWindowCompat.showAsDropDown(popupWindow, anchorView,
                (int)DensityUtils.dpToPx(anchorView.getContext(), 10.f),
                (-anchorView.getHeight()) - popupWindow.getHeight(),
                Gravity.START);
        } else if (position == POSITION_END) {
            PopupWindowCompat.showAsDropDown(popupWindow, anchorView,
                (int)DensityUtils.dpToPx(anchorView.getContext(), -10.f),
                (-anchorView.getHeight()) - popupWindow.getHeight(),
                Gravity.END);
        } else {
            // Centres the popup horizontally on the anchor. For example, an anchor 300px wide and
            // a popup 200px wide give x = 150 - 100 = 50.
            PopupWindowCompat.showAsDropDown(popupWindow, anchorView,
                anchorView.getWidth() / 2 - popupWindow.getWidth() / 2,
                (-anchorView.getHeight()) - popupWindow.getHeight(),
                Gravity.NO_GRAVITY);
        }
    }
}
