/*
 * Runs a pick-selection screen that shows the view model's pick items in a flex-wrapped
 * RecyclerView, with a next button and a skip control. A Boolean argument, startFromOnboarding,
 * splits the flow. During onboarding, both controls open UserRecommendActivity straight away, with
 * the selected picks or an empty list. Otherwise, they open confirmation dialogs whose buttons
 * submit picks through the view model or finish the activity. The view model's live streams then
 * drive the fragment back: item lists refresh the adapter, the completion flag restyles both
 * controls, an upload result logs pick analytics, and the error and reset flags hide or show the
 * progress dialog.
 */
package io.fennotor.presentation.pickselect

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import io.fennotor.R
import io.fennotor.analytics.amplitude.HolicAmplitude
import io.fennotor.analytics.amplitude.event.PickLogger
import io.fennotor.analytics.amplitude.logger.PickEventLogger
import io.fennotor.data.pick.PickItem
import io.fennotor.data.pick.PickMeta
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.common.base.DialogProgressController
import io.fennotor.presentation.common.base.ListItem
import io.fennotor.presentation.common.widget.AlertDialogFragment
import io.fennotor.presentation.pickselect.item.PickSelectItem
import io.fennotor.presentation.pickselect.list.PickSelectAdapter
import io.fennotor.presentation.pickselect.viewholder.PickSelectRow
import io.fennotor.presentation.userrecommend.UserRecommendActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_pick_select.*
import org.apache.commons.lang3.BooleanUtils

/**
 * Reads its arguments, builds the list and dialogs, and subscribes to the view model in
 * onActivityCreated, so newInstance must be used to supply the onboarding flag.
 */
class PickSelectFragment: BaseFragment() {

    @Inject
    lateinit var holicAmplitude: HolicAmplitude

    @Inject
    lateinit var mPickSelectViewModel: PickSelectViewModel

    @Inject
    lateinit var mProgressDialogFragment: DialogProgressController

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_pick_select, container, false)

        return root
    }

    /**
     * Both dialogs stay null until onActivityCreated builds them, and the click handlers only show
     * them when they are non-null and not already visible.
     */
    private var noPickDialog: AlertDialogFragment? = null
    private var confirmDialog: AlertDialogFragment? = null

    /**
     * Decides which dialog texts and actions are built, whether the controls bypass the dialogs,
     * and whether the error and reset streams are observed.
     */
    private var startFromOnboarding = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val layoutManager = FlexboxLayoutManager(context).apply {
            setFlexDirection(0)
            setJustifyContent(0)
        }

        // The display height in point.y goes to the adapter; if the activity is null, getSize is
        // never called and the adapter gets 0.
        val point = Point()
        activity?.windowManager?.defaultDisplay?.getSize(point)

        // A missing bundle or key both fall back to false, so a fragment built without newInstance
        // behaves as the non-onboarding flow.
        startFromOnboarding = arguments?.getBoolean(extraStartFromOnboarding, false) ?: false
        if (mPickSelectViewModel.pickLimit != Int.MAX_VALUE) mPickSelectViewModel.setEnabledFlag(false)

        fr_pick_select_recycler_view?.run {
            adapter =
                    PickSelectAdapter(mPickSelectViewModel, point.y)
        }
        fr_pick_select_recycler_view?.run {
            this.layoutManager = layoutManager
        }
        // reports the last visible position to the view model while scrolling
        fr_pick_select_recycler_view?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // RecyclerView also invokes onScrolled after a layout pass, so this can report a
                // position before the user scrolls.
                mPickSelectViewModel.setPickLimitOnce(layoutManager.findLastVisibleItemPosition())
                super.onScrolled(recyclerView, dx, dy)
            }
        })

        // Starts the button on the same tint that updateNextButton uses for the inactive state, so
        // the first animation has a defined starting colour.
        fr_pick_select_btn_next?.run {
            backgroundTintList = ColorStateList.valueOf(Color.parseColor("#d5d8dc"))
            visibility = View.VISIBLE
        }

        // In the onboarding variant, only the cancel button submits (an empty pick set); the
        // confirm button just closes the dialog.
        if (startFromOnboarding) {
            noPickDialog = AlertDialogFragment.newInstance().apply {
                setTitleRes(R.string.common_skip)
                setContentRes(R.string.alert_no_register_pick)
                setConfirmButton(
                    R.string.alert_nopick_ok,
                    Color.parseColor("#ffffff"),
                    R.drawable.shape_round_rect_07c3ff_6dp,
                    AlertDialogFragment.AlertDialogClickListener {
                        it.dismiss()
                    }
                )
                setCancelButton(
                    R.string.common_skip,
                    Color.parseColor("#99000000"),
                    object : AlertDialogFragment.AlertDialogClickListener {
                        override fun onClick(dialog: DialogFragment) {
                            mPickSelectViewModel.submitEmptyPicks(true)
                            dialog.dismiss()
                        }
                    }
                )
            }
        } else {
            // In the reselect variant, cancelling leaves the screen by finishing the host activity
            // without submitting anything.
            noPickDialog = AlertDialogFragment.newInstance().apply {
                setTitleRes(R.string.alert_no_confirm_reselect_pick)
                setContentRes(R.string.alert_no_register_reselect_pick)
                setConfirmButton(
                    R.string.alert_nopick_reselect_ok,
                    Color.parseColor("#ffffff"),
                    R.drawable.shape_round_rect_07c3ff_6dp,
                    AlertDialogFragment.AlertDialogClickListener {
                        it.dismiss()
                    }
                )
                setCancelButton(
                    R.string.alert_nopick_reselect_no,
                    Color.parseColor("#99000000"),
                    object : AlertDialogFragment.AlertDialogClickListener {
                        override fun onClick(dialog: DialogFragment) {
                            dialog.dismiss()
                            this@PickSelectFragment.activity?.finish()
                        }
                    }
                )
            }
        }
        confirmDialog = AlertDialogFragment.newInstance().apply {
            setTitleRes(R.string.alert_confirm_pick)
            setContentRes(R.string.alert_register_pick)
            setConfirmButton(
                R.string.alert_pick_ok,
                Color.parseColor("#ffffff"),
                R.drawable.shape_round_rect_07c3ff_6dp,
                object : AlertDialogFragment.AlertDialogClickListener {
                    override fun onClick(dialog: DialogFragment) {
                        // This dialog is only shown from the next button when startFromOnboarding
                        // is false, so this call receives false in that path.
                        mPickSelectViewModel.submitPicks(startFromOnboarding)
                        dialog.dismiss()
                    }
                }
            )

            setCancelButton(
                R.string.alert_pick_no,
                Color.parseColor("#99000000"),
                AlertDialogFragment.AlertDialogClickListener {
                    it.dismiss()
                }
            )
        }

        fr_pick_select_skip?.setOnClickListener {
            // A null dialog makes the comparison false, so nothing happens; the isVisible check
            // also stops a second tap from stacking the same dialog.
            if (noPickDialog?.isVisible == false) {
                if (!startFromOnboarding) {
                    noPickDialog?.showFromFragment(this)
                } else {
                    // In onboarding, skip bypasses the dialog and passes an empty selection to the
                    // recommendation screen.
                    UserRecommendActivity.runActivity(requireContext(), arrayListOf())
                }
            }
        }
        fr_pick_select_btn_next?.setOnClickListener {
            if (confirmDialog?.isVisible == false) {
                if (!startFromOnboarding) {
                    confirmDialog?.showFromFragment(this)
                } else {
                    // In onboarding, the current selection goes straight to the recommendation
                    // screen without confirmation or upload.
                    UserRecommendActivity.runActivity(requireContext(), mPickSelectViewModel.getSelectedPickItems())
                }
            }
        }

        // Loading is requested before the observers are attached.
        mPickSelectViewModel.loadPickList(startFromOnboarding)
        observeViewModel()
    }

    private fun observeViewModel() {
        mPickSelectViewModel.sourceItemsLive
            .observeOnUI(this)
            .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .N(::updateSelectItem)
            .E0()

        // Each completion value is handed to both updateNextButton and updateSkipButton, so the
        // next button and the skip control always switch together.
        mPickSelectViewModel.completedLive
            .observeOnUI(this)
            .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .N(::updateNextButton)
            .N(::updateSkipButton)
            .E0()

        mPickSelectViewModel.uploadedLive
            .observeOnUI(this)
            .S(BooleanUtils::isTrue)
            .F0 {
                // Analytics run only when both the converted list and the source list already hold
                // values.
                if (mPickSelectViewModel.convertedItemsLive.value != null && mPickSelectViewModel.sourceItemsLive.value != null) {
                    val set = mPickSelectViewModel.convertedItemsLive.value as List<PickSelectItem>
                    val origin = mPickSelectViewModel.sourceItemsLive.value as List<PickSelectItem>

                    val pickMeta = mutableListOf<PickItem>()
                    // The origin/changed pick event is posted only outside onboarding, while the
                    // PickLogger event below is logged in both flows.
                    if (!startFromOnboarding) {
                        PickEventLogger.logInitializer().apply {
                            log(PickEventLogger.PickEventType.ORIGIN_PICK, set)
                            log(
                                PickEventLogger.PickEventType.CHANGED_PICK,
                                origin.filter { it.isChanged })
                            post(holicAmplitude)
                        }
                    }

                    // Only items flagged isChanged are reported. For example, if three of five
                    // source items are changed, PickMeta carries three PickItem entries built from
                    // their id and name.
                    origin.filter { it.isChanged }.forEach {
                        pickMeta.add(PickItem(it.pickId, it.pickName))
                    }
                    holicAmplitude.log(
                        PickLogger(PickMeta(0L, pickMeta))
                    )
                }
            }

        // Onboarding never subscribes to errors or resets, so those flags have no effect on this
        // screen in that flow.
        if (!startFromOnboarding) {
            mPickSelectViewModel.errorLive
                .observeOnUI(this)
                .S(BooleanUtils::isTrue)
                .F0 {
                    mProgressDialogFragment.attach(childFragmentManager).hide()
                    activity?.finish()
                }

            mPickSelectViewModel.resetLive
                .observeOnUI(this)
                .r0(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .S(BooleanUtils::isTrue)
                .F0 {
                    mProgressDialogFragment.attach(childFragmentManager).show()
                    // Making the layout non-clickable while the progress dialog shows keeps taps
                    // on the layout from reaching the list during the reset.
                    fr_pick_select_layout?.isClickable = false
                }
        }
    }

    /**
     * Animates the tint over 200 ms from the button's current default colour to the active or
     * inactive colour. The button becomes clickable or unclickable immediately, not when the
     * animation ends.
     */
    private fun updateNextButton(canActivate: Boolean) {
        val activateColor =
            if (canActivate) Color.parseColor("#07c3ff") else Color.parseColor("#d5d8dc")

        ObjectAnimator.ofInt(
            fr_pick_select_btn_next,
            "backgroundTint",
            fr_pick_select_btn_next?.backgroundTintList?.defaultColor as Int,
            activateColor
        ).run {
            // ArgbEvaluator blends each colour channel separately; without it, ofInt would step
            // through the raw packed integer and show unrelated colours on the way.
            setEvaluator(ArgbEvaluator())
            duration = 200
            addUpdateListener {
                fr_pick_select_btn_next?.run {
                    // The animated value is applied manually on each frame, so the tint list is
                    // rebuilt from the interpolated colour.
                    backgroundTintList = ColorStateList.valueOf(it.animatedValue as Int)
                }
            }
            start()
        }
        fr_pick_select_btn_next?.isClickable = canActivate
    }

    private fun updateSelectItem(conversion: List<ListItem<PickSelectRow>>) {
        // If the RecyclerView or its PickSelectAdapter is absent, the update is dropped.
        val adapter = fr_pick_select_recycler_view?.adapter as? PickSelectAdapter ?: return
        // An empty list is ignored, so the layout's visibility and the adapter's current contents
        // are left as they were.
        if (conversion.isNotEmpty()) {
            fr_pick_select_layout?.visibility = View.VISIBLE
            adapter.submitList(conversion)
        }
    }

    private fun updateSkipButton(canActivate: Boolean) {
        // INVISIBLE hides the skip control once selection is complete while keeping its space, so
        // the surrounding layout does not shift.
        fr_pick_select_skip.visibility = if (canActivate) View.INVISIBLE else View.VISIBLE
    }

    companion object {
        private const val extraStartFromOnboarding = "extra_on_start"
        /**
         * Stores the flag in the fragment arguments, which the framework restores when it
         * recreates the fragment, so onActivityCreated reads the same value again.
         */
        @JvmStatic
        fun newInstance(startFromOnboarding: Boolean) =
            PickSelectFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(extraStartFromOnboarding, startFromOnboarding)
                }
            }
    }
}
