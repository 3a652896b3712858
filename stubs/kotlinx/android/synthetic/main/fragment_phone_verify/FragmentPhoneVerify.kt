// Stand-in for the kotlin-android-extensions synthetic properties of layout fragment_phone_verify
// (import kotlinx.android.synthetic.main.fragment_phone_verify.*):
// one property per view id of that layout, typed as the code uses it, that looks the view up
// by R.id on the receiver (an Activity, a Fragment or a Dialog).
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_phone_verify

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import io.fennotor.R
import kotlinx.android.synthetic.syntheticView

val Activity.fr_phone_verify_layout: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_phone_verify_layout))
val Fragment.fr_phone_verify_layout: android.widget.FrameLayout
    get() = syntheticView(view?.findViewById<View>(R.id.fr_phone_verify_layout))
val Dialog.fr_phone_verify_layout: android.widget.FrameLayout
    get() = syntheticView(findViewById<View>(R.id.fr_phone_verify_layout))

val Activity.fr_phone_verify_request_view: io.fennotor.presentation.verify.PhoneVerifyRequestView
    get() = syntheticView(findViewById<View>(R.id.fr_phone_verify_request_view))
val Fragment.fr_phone_verify_request_view: io.fennotor.presentation.verify.PhoneVerifyRequestView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_phone_verify_request_view))
val Dialog.fr_phone_verify_request_view: io.fennotor.presentation.verify.PhoneVerifyRequestView
    get() = syntheticView(findViewById<View>(R.id.fr_phone_verify_request_view))

val Activity.fr_phone_verify_submit_view: io.fennotor.presentation.verify.PhoneVerifySubmitView
    get() = syntheticView(findViewById<View>(R.id.fr_phone_verify_submit_view))
val Fragment.fr_phone_verify_submit_view: io.fennotor.presentation.verify.PhoneVerifySubmitView
    get() = syntheticView(view?.findViewById<View>(R.id.fr_phone_verify_submit_view))
val Dialog.fr_phone_verify_submit_view: io.fennotor.presentation.verify.PhoneVerifySubmitView
    get() = syntheticView(findViewById<View>(R.id.fr_phone_verify_submit_view))
