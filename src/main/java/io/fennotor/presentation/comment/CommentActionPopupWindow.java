package io.fennotor.presentation.comment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.LinearLayoutCompat;

import io.fennotor.R;

/**
 * The actions of one comment (copy, edit, delete, report) in a row above it, with a tail that
 * points at the comment. Copy is always offered; the other three only when allowed. The window
 * takes its measured size, so getWidth and getHeight are known before it is shown.
 */
public class CommentActionPopupWindow extends PopupWindow {

    private final View copyButton;
    private final View editButton;
    private final View deleteButton;
    private final View reportButton;
    private final View tail;

    private CommentActionPopupWindow(View content, int width, int height) {
        super(content, width, height);
        copyButton = content.findViewById(R.id.tv_copy);
        editButton = content.findViewById(R.id.tv_modify);
        deleteButton = content.findViewById(R.id.tv_remove);
        reportButton = content.findViewById(R.id.tv_report);
        tail = content.findViewById(R.id.iv_tail);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * maxWidth and maxHeight bound the measured size (the screen the popup opens over).
     */
    public static CommentActionPopupWindow create(Context context, int maxWidth, int maxHeight, boolean canEdit, boolean canDelete, boolean canReport) {
        View content = LayoutInflater.from(context).inflate(R.layout.popup_comment, null, false);
        content.findViewById(R.id.tv_modify).setVisibility(canEdit ? View.VISIBLE : View.GONE);
        content.findViewById(R.id.tv_remove).setVisibility(canDelete ? View.VISIBLE : View.GONE);
        content.findViewById(R.id.tv_report).setVisibility(canReport ? View.VISIBLE : View.GONE);
        content.measure(View.MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(Math.max(maxHeight, 0), View.MeasureSpec.AT_MOST));
        return new CommentActionPopupWindow(content, content.getMeasuredWidth(), content.getMeasuredHeight());
    }

    public View getCopyButton() {
        return copyButton;
    }

    public View getEditButton() {
        return editButton;
    }

    public View getDeleteButton() {
        return deleteButton;
    }

    public View getReportButton() {
        return reportButton;
    }

    /**
     * Moves the tail so that it points at x, measured from the popup's left edge. gravity tells
     * which side the popup sits on (START, END or CENTER); the tail stays inside the popup.
     */
    public void setArrowPosition(int x, int gravity) {
        LinearLayoutCompat.LayoutParams params = (LinearLayoutCompat.LayoutParams) tail.getLayoutParams();
        int tailWidth = tail.getMeasuredWidth() > 0 ? tail.getMeasuredWidth() : params.width;
        int left = x - tailWidth / 2;
        int maxLeft = Math.max(0, getWidth() - tailWidth);
        params.gravity = Gravity.START;
        params.leftMargin = Math.max(0, Math.min(left, maxLeft));
        params.rightMargin = 0;
        tail.setLayoutParams(params);
    }
}
