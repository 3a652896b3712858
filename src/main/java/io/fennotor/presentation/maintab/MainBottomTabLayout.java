/*
 * Implements a five-slot bottom tab bar. The constructor inflates the tab layout into this
 * LinearLayoutCompat, marks home as selected and attaches one click listener per tab. Clicks on
 * home, chat, notification and my page select only the clicked icon among the five icon views,
 * report index 0, 1, 3 or 4 to the selected listener, and report a reselection when that index
 * already equals currentItemIndex, then store it. The write tab (index 2) only reports selection
 * and leaves both the icons and currentItemIndex unchanged. setCurrentItem reuses these paths
 * through callOnClick, and every child lookup goes through findViewByIdCached.
 */
package io.fennotor.presentation.maintab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.fennotor.R;
import io.fennotor.ResourceIds;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class MainBottomTabLayout extends LinearLayoutCompat {
    /**
     * Holds the last non-write tab clicked, or -1 after resetCurrentItem. Starting at 0 matches
     * the home icon selected in the constructor, so a first tap on home already counts as a
     * reselection. Each handler reads it before overwriting it.
     */
    private final AtomicInteger currentItemIndex = new AtomicInteger(0);
    /**
     * Optional. Every handler checks it for null, so with no listener set a click only updates
     * icons and the index.
     */
    private OnItemSelectedListener selectedListener;
    /**
     * Optional and null-checked like the selected listener. It is only reached for indices 0, 1, 3
     * and 4.
     */
    private OnItemReselectedListener reselectedListener;
    /**
     * Raw map from boxed view id to the View found for it. Created lazily on the first lookup
     * rather than at construction.
     */
    private HashMap viewCache;

    public MainBottomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated children to this view, which is what lets
        // the lookups below find the tab views.
        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_main_bottom_tab, this);
        ImageView homeView = (ImageView) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_home);
        // Initial visual state, kept in step with currentItemIndex starting at 0.
        homeView.setSelected(true);
        ((ImageView) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_home)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                ImageView view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_home);
                view.setSelected(true);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_chat_image);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_write);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_noti_image);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_my_page);
                view.setSelected(false);
                // The selected listener runs before the reselection check and before the index
                // changes. For example, tapping chat while on home calls onItemSelected(1), and
                // getCurrentItem inside that callback still returns 0.
                MainBottomTabLayout.OnItemSelectedListener onSelected = MainBottomTabLayout.this.selectedListener;
                if (onSelected != null) {
                    onSelected.onItemSelected(0);
                }

                // A click on the tab that is already current counts as a reselection
                if (MainBottomTabLayout.this.currentItemIndex.get() == 0) {
                    MainBottomTabLayout.OnItemReselectedListener onReselected = MainBottomTabLayout.this.reselectedListener;
                    if (onReselected != null) {
                        onReselected.onItemReselected(0);
                    }
                }

                // Stored after both callbacks. Tapping home twice starting from chat gives
                // onItemSelected(0) on the first tap, then onItemSelected(0) and
                // onItemReselected(0) on the second.
                MainBottomTabLayout.this.currentItemIndex.set(0);
            }
        });
        ((ConstraintLayout) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_chat)).setOnClickListener(new OnClickListener() {
            // The listener sits on the chat container, but the selection state is set on the chat
            // image inside it.
            public final void onClick(View it) {
                ImageView view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_home);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_chat_image);
                view.setSelected(true);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_write);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_noti_image);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_my_page);
                view.setSelected(false);
                MainBottomTabLayout.OnItemSelectedListener onSelected = MainBottomTabLayout.this.selectedListener;
                if (onSelected != null) {
                    onSelected.onItemSelected(1);
                }

                if (MainBottomTabLayout.this.currentItemIndex.get() == 1) {
                    MainBottomTabLayout.OnItemReselectedListener onReselected = MainBottomTabLayout.this.reselectedListener;
                    if (onReselected != null) {
                        onReselected.onItemReselected(1);
                    }
                }

                MainBottomTabLayout.this.currentItemIndex.set(1);
            }
        });
        // The write tab only notifies; it never becomes the current item
        ((ImageView) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_write)).setOnClickListener(new OnClickListener() {
            public final void onClick(View it) {
                // currentItemIndex keeps its old value here. Starting on chat (1), tapping write
                // then chat gives onItemSelected(2), then onItemSelected(1) and
                // onItemReselected(1).
                MainBottomTabLayout.OnItemSelectedListener onSelected = MainBottomTabLayout.this.selectedListener;
                if (onSelected != null) {
                    onSelected.onItemSelected(2);
                }

            }
        });
        ((ConstraintLayout) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_noti)).setOnClickListener(new OnClickListener() {
            // Notification is index 3 because index 2 belongs to the write tab.
            public final void onClick(View it) {
                ImageView view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_home);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_chat_image);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_write);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_noti_image);
                view.setSelected(true);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_my_page);
                view.setSelected(false);
                MainBottomTabLayout.OnItemSelectedListener onSelected = MainBottomTabLayout.this.selectedListener;
                if (onSelected != null) {
                    onSelected.onItemSelected(3);
                }

                if (MainBottomTabLayout.this.currentItemIndex.get() == 3) {
                    MainBottomTabLayout.OnItemReselectedListener onReselected = MainBottomTabLayout.this.reselectedListener;
                    if (onReselected != null) {
                        onReselected.onItemReselected(3);
                    }
                }

                MainBottomTabLayout.this.currentItemIndex.set(3);
            }
        });
        ((ImageView) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_my_page)).setOnClickListener(new OnClickListener() {
            // My page is index 4, the last slot.
            public final void onClick(View it) {
                ImageView view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_home);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_chat_image);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_write);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_noti_image);
                view.setSelected(false);
                view = (ImageView) MainBottomTabLayout.this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_my_page);
                view.setSelected(true);
                MainBottomTabLayout.OnItemSelectedListener onSelected = MainBottomTabLayout.this.selectedListener;
                if (onSelected != null) {
                    onSelected.onItemSelected(4);
                }

                if (MainBottomTabLayout.this.currentItemIndex.get() == 4) {
                    MainBottomTabLayout.OnItemReselectedListener onReselected = MainBottomTabLayout.this.reselectedListener;
                    if (onReselected != null) {
                        onReselected.onItemReselected(4);
                    }
                }

                MainBottomTabLayout.this.currentItemIndex.set(4);
            }
        });
    }

    // Clears the current item so the next tab click is not taken as a reselection
    public final void resetCurrentItem() {
        this.currentItemIndex.set(-1);
    }

    /**
     * Exposes the chat badge so callers can set its text or visibility. The lookup goes through
     * the view cache.
     */
    public final TextView getChatBadgeTextView() {
        TextView badge = (TextView) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_chat_badge);
        return badge;
    }

    /**
     * Returns 0, 1, 3, 4 or -1, and never 2, since the write handler does not store its index.
     */
    public final int getCurrentItem() {
        return this.currentItemIndex.get();
    }

    /**
     * Exposes the notification badge in the same way as the chat badge.
     */
    public final TextView getNotiBadgeTextView() {
        TextView badge = (TextView) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_noti_badge);
        return badge;
    }

    /**
     * Runs the same listener a user tap would, through callOnClick, so selected and reselected
     * callbacks fire identically. Passing the current index triggers a reselection, 2 only
     * notifies selection, and any value outside 0–4 does nothing.
     */
    public final void setCurrentItem(int index) {
        switch(index) {
            case 0:
                ((ImageView) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_home)).callOnClick();
                break;
            case 1:
                ((ConstraintLayout) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_chat)).callOnClick();
                break;
            case 2:
                ((ImageView) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_write)).callOnClick();
                break;
            case 3:
                ((ConstraintLayout) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_noti)).callOnClick();
                break;
            case 4:
                ((ImageView) this.findViewByIdCached(ResourceIds.layout_main_bottom_tab_my_page)).callOnClick();
        }

    }

    /**
     * Replaces any earlier listener. Passing null stops reselection callbacks.
     */
    public final void setOnNavigationItemReselectedListener(OnItemReselectedListener onReSelectedListener) {
        this.reselectedListener = onReSelectedListener;
    }

    /**
     * Replaces any earlier listener. Passing null stops selection callbacks.
     */
    public final void setOnNavigationItemSelectedListener(OnItemSelectedListener onSelectedListener) {
        this.selectedListener = onSelectedListener;
    }

    // Finds a child view by id and keeps it for later lookups
    public View findViewByIdCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Receives 0, 1, 3 or 4, never 2, because the write handler skips the reselection check.
     */
    public interface OnItemReselectedListener {
        void onItemReselected(int position);
    }

    /**
     * Receives 0 to 4, in the same order as the tab slots, and 2 for the write tab.
     */
    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }
}
