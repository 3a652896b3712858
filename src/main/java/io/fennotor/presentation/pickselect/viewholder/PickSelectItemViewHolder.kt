/*
 * Shows one pickable item in a RecyclerView as a bordered cover with a shortened title and a
 * checked-or-add icon. A tap hands the item to the view model's toggleItem, then animates the
 * cover with a TransitionDrawable and plays a Lottie animation forward or in reverse. The
 * animating flag ties the click handler, the animator listener and bind together. While it is set,
 * taps are ignored and bind leaves the cover, title and icon alone. On end, the listener swaps the
 * Lottie view back to the static icon. bind can also start a staggered drop-in that runs from
 * startY.
 */
package io.fennotor.presentation.pickselect.viewholder

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.TransitionDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.quarkworks.roundedframelayout.RoundedFrameLayout
import io.fennotor.R
import io.fennotor.ResourceIds
import io.fennotor.presentation.pickselect.PickSelectViewModel
import io.fennotor.presentation.pickselect.item.PickItem2
import java.util.concurrent.atomic.AtomicBoolean

class PickSelectItemViewHolder(private val viewModel: PickSelectViewModel, private val context: Context, itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val coverLayout: RoundedFrameLayout = itemView.findViewById(ResourceIds.fr_pick_select_item_cover)
    private val pickTextView: TextView
    private val stateView: ImageView
    private val lottieView: LottieAnimationView
    /**
     * Set by bind and null until then; the click handler and the animator callbacks do nothing for
     * a holder that was never bound.
     */
    private var item: PickItem2? = null
    /**
     * Set on a tap and cleared when the Lottie animation ends or is cancelled.
     */
    private val animating: AtomicBoolean = AtomicBoolean(false)

    init {
        pickTextView = itemView.findViewById(ResourceIds.fr_pick_select_pick_text)
        stateView = itemView.findViewById(ResourceIds.fr_pick_select_item_state)
        lottieView = itemView.findViewById(ResourceIds.fr_pick_select_item_lottie)
        itemView.setOnClickListener {
            if (!animating.get()) {
                val currentItem = item
                if (currentItem != null) {
                    viewModel.toggleItem(currentItem)
                    animating.set(true)
                    // isChecked is read after toggleItem, so the branch follows the state the item
                    // reports after the toggle.
                    val checked = currentItem.isChecked()
                    if (checked) {
                        coverLayout.background = ContextCompat.getDrawable(context, R.drawable.pick_selected_transition)
                        // The transition runs for 350 ms, and only when the drawable returned is a
                        // TransitionDrawable.
                        if (coverLayout.background is TransitionDrawable) {
                            (coverLayout.background as TransitionDrawable).startTransition(350)
                        }
                        // A speed of 1 plays the Lottie animation forward, and a speed of -1 plays
                        // it in reverse, so unchecking runs the same animation backwards.
                        lottieView.speed = 1.0f
                    } else if (!checked) {
                        coverLayout.background = ContextCompat.getDrawable(context, R.drawable.pick_unselected_transition)
                        if (coverLayout.background is TransitionDrawable) {
                            (coverLayout.background as TransitionDrawable).startTransition(350)
                        }
                        lottieView.speed = -1.0f
                    }
                    lottieView.playAnimation()
                }
            }
        }
        lottieView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator?) {
                // Hides the static icon so that only the Lottie animation is visible while it
                // plays.
                if (item != null) {
                    stateView.visibility = View.INVISIBLE
                    lottieView.visibility = View.VISIBLE
                }
            }

            // Cancelling only clears the flag so taps are accepted again; the two views'
            // visibility is not swapped back here.
            override fun onAnimationCancel(animator: Animator?) {
                animating.set(false)
            }

            override fun onAnimationEnd(animator: Animator?) {
                val path = item
                if (path != null) {
                    stateView.visibility = View.VISIBLE
                    lottieView.visibility = View.INVISIBLE
                    // Refreshes the icon from the item's state at the moment the animation ends.
                    updateStateIcon(path)
                }
                animating.set(false)
            }

            override fun onAnimationRepeat(animator: Animator?) {}

        })
    }

    private fun updateStateIcon(item: PickItem2) {
        if (item.isChecked()) {
            stateView.setImageResource(R.drawable.ic_topic_checked)
        } else {
            stateView.setImageResource(R.drawable.ic_topic_add)
        }
    }

    /**
     * Cuts the title to limit UTF-16 chars and appends an ellipsis, so with limit 5 "abcdefgh"
     * shows as "abcde···".
     */
    private fun bindTitle(item2: PickItem2, limit: Int) {
        var _title = item2.title()
        if (_title.length > limit) {
            _title = _title.substring(0, limit) + "···"
        }
        pickTextView.text = _title
    }

    fun bind(item: PickItem2, adapterPosition: Int, viewModel: PickSelectViewModel, startY: Int) {
        this.item = item
        // Skipped mid-animation so a rebind cannot replace the running transition background; the
        // item reference is still updated above.
        if (!animating.get()) {
            val checked = item.isChecked()
            if (checked) {
                coverLayout.setBackgroundResource(R.drawable.shape_round_rect_border_07c3ff_21dp)
            } else if (!checked) {
                coverLayout.setBackgroundResource(R.drawable.shape_round_rect_border_e6eef7_21dp)
            }
            bindTitle(item, viewModel.getLocaleTextLimit())
            updateStateIcon(item)
        }
        // The drop-in runs only for items not yet checked, at positions below pickLimit, and while
        // the view model's enabled flag is set.
        if (!viewModel.isPickChecked(item.id()) && adapterPosition < viewModel.pickLimit && viewModel.getEnabledFlag()) {
            // Drop the item in from startY and let it settle back in shrinking steps, staggered by position
            val runOffset = itemView.translationY
            itemView.translationY = startY.toFloat()
            // The keyframes halve the start value eight times, then end at the view's earlier translation.
            // With startY 512 they run 512, 256, 128 … 2, then runOffset.
            val objectAnimator = ObjectAnimator.ofFloat(itemView, "translationY", *floatArrayOf(itemView.translationY, itemView.translationY / 2, itemView.translationY / 4, itemView.translationY / 8, itemView.translationY / 16, itemView.translationY / 32, itemView.translationY / 64, itemView.translationY / 128, itemView.translationY / 256, runOffset))
            objectAnimator.repeatCount = 0
            // Each position waits 20 ms longer than the one before, so position 3 starts after 360
            // ms.
            objectAnimator.startDelay = adapterPosition.toLong() * 20 + 300
            objectAnimator.duration = 500
            objectAnimator.start()
        }
    }

    companion object {
        /**
         * The row is inflated against the parent for layout params, but not attached, because
         * RecyclerView attaches it itself.
         */
        fun create(viewModel: PickSelectViewModel, parent: ViewGroup): PickSelectItemViewHolder {
            return PickSelectItemViewHolder(viewModel, parent.context, LayoutInflater.from(parent.context).inflate(R.layout.viewholder_pick_select_item_text, parent, false))
        }
    }
}
