/*
 * Builds a small popup of up to four comment actions (copy, modify, remove, report) and shows it
 * centered above an anchor view. The constructor inflates the layout and hides every action whose
 * listener is null. It then centers the tail image, measures the result and fixes the PopupWindow
 * to that measured size. showAbove later places the window using the anchor's current size, and
 * dismiss closes it.
 */
package io.fennotor.presentation.media.widget;

import android.os.Build;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.PopupWindowCompat;

import io.fennotor.R;

public class CommentOptionsPopup {
  private android.widget.PopupWindow popupWindow;
  private android.view.View anchor;

  public CommentOptionsPopup(
      android.view.View anchor,
      android.view.View.OnClickListener onClickCopy,
      android.view.View.OnClickListener onClickEdit,
      android.view.View.OnClickListener onClickDelete,
      android.view.View.OnClickListener onClickReport) {
    // Kept so showAbove can read the anchor's width and height at display time rather than at
    // construction.
    this.anchor = anchor;

    android.view.View view =
        android.view.LayoutInflater.from(anchor.getContext()).inflate(R.layout.popup_comment, null, false);

    // Each action gets its listener when one is given. A null listener sets the item to GONE,
    // which also leaves it out of the measurement below, so the popup shrinks to the items shown.
    android.view.View copyView = view.findViewById(R.id.tv_copy);
    if (onClickCopy != null) {
      copyView.setOnClickListener(onClickCopy);
    } else {
      copyView.setVisibility(android.view.View.GONE);
    }

    android.view.View modifyView = view.findViewById(R.id.tv_modify);
    if (onClickEdit != null) {
      modifyView.setOnClickListener(onClickEdit);
    } else {
      modifyView.setVisibility(android.view.View.GONE);
    }

    android.view.View deleteView = view.findViewById(R.id.tv_remove);
    if (onClickDelete != null) {
      deleteView.setOnClickListener(onClickDelete);
    } else {
      deleteView.setVisibility(android.view.View.GONE);
    }

    android.view.View reportView = view.findViewById(R.id.tv_report);
    if (onClickReport != null) {
      reportView.setOnClickListener(onClickReport);
    } else {
      reportView.setVisibility(android.view.View.GONE);
    }

    // 팝업 꼬리 가운데 정렬
    android.view.View ivTail = view.findViewById(R.id.iv_tail);
    // The cast requires the tail's parent in popup_comment to be a LinearLayoutCompat; any other
    // parent makes this throw ClassCastException.
    LinearLayoutCompat.LayoutParams tailLp =
        (LinearLayoutCompat.LayoutParams) ivTail.getLayoutParams();
    tailLp.gravity = android.view.Gravity.CENTER_HORIZONTAL;
    ivTail.setLayoutParams(tailLp);

    // 팝업 크기 측정
    view.measure(android.view.View.MeasureSpec.UNSPECIFIED, android.view.View.MeasureSpec.UNSPECIFIED);

    // The window size is frozen here from the measurement, so visibility changes made to the items
    // afterwards would not resize the window.
    popupWindow =
        new android.widget.PopupWindow(
            view, view.getMeasuredWidth(), view.getMeasuredHeight());

    // 팝업 배경과 외부 터치 가능하도록 설정
    popupWindow.setBackgroundDrawable(
        new android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT));
    popupWindow.setOutsideTouchable(true);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
      // Not attaching to the parent's decor frame means the popup's bounds are not limited to that
      // frame, so it can reach over screen decorations when the anchor is near an edge.
      popupWindow.setAttachedInDecor(false);
    }
  }

  public void dismiss() {
    popupWindow.dismiss();
  }

  public void showAbove() {
    // Closing first lets a popup that is already open be shown again at offsets recomputed from
    // the anchor's current size.
    popupWindow.dismiss();
    // 팝업창을 가운데 일치시키기 위해 부모 뷰의 가로 - 팝업창의 가로 구한 후 둘로 나눔 (팝업창이 크면 음수 값)
    int xOffset = anchor.getWidth() / 2 - popupWindow.getWidth() / 2;
    // 팝업창이 anchor보다 위에 뜨도록 위치 조정
    int yOffset = -anchor.getHeight() - popupWindow.getHeight();
    // Example: an anchor of 300x60 and a popup of 200x120 give xOffset 150-100=50 and yOffset
    // -60-120=-180. The popup's bottom then sits on the anchor's top, horizontally centered, and
    // integer division drops odd pixels.
    PopupWindowCompat.showAsDropDown(popupWindow, anchor, xOffset, yOffset, 0);
  }
}
