/*
 * A phone-number entry form whose submit button turns active only when the input holds exactly 11
 * characters. A text watcher trims longer input and switches the submit button's background and
 * clickability. Tapping submit pushes the current text to phoneNumber, and tapping close pushes
 * true to closeClicked. The host uses hideTitleBar, focusPhoneInput and clearPhoneInput to adapt
 * the form to embedded use and to move between steps.
 */
package io.fennotor.presentation.verify

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import g.a.m0.PublishSubject
import io.fennotor.R
import io.fennotor.ResourceIds.layout_phone_verify_request_close
import io.fennotor.ResourceIds.layout_phone_verify_request_phone_input
import io.fennotor.ResourceIds.layout_phone_verify_request_submit
import io.fennotor.ResourceIds.layout_phone_verify_request_title
import io.fennotor.ResourceIds.layout_phone_verify_request_titlebar
import io.fennotor.util.DensityUtils
import io.fennotor.util.KeyboardUtils

class PhoneVerifyRequestView : ConstraintLayout {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_phone_verify_request, this)

        findViewById<EditText>(layout_phone_verify_request_phone_input)
                .addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Truncate input to 11 digits; enable submit only at exactly 11
                        if (s.toString().length in 12..Int.MAX_VALUE) {
                            // setText here fires this watcher again: pasting 13 characters keeps
                            // the first 11, the second pass takes the length-11 branch and enables
                            // submit, and setSelection(11) puts the cursor at the end.
                            findViewById<EditText>(layout_phone_verify_request_phone_input).setText(s.toString().subSequence(0,11))
                            findViewById<EditText>(layout_phone_verify_request_phone_input).setSelection((11))
                        } else if (s.toString().length == 11) {

                            findViewById<TextView>(layout_phone_verify_request_submit).setBackground(ContextCompat.getDrawable(context!!, R.drawable.shape_round_rect_00cbff_6dp))
                            findViewById<TextView>(layout_phone_verify_request_submit).setClickable(true)

                        } else {
                            // Any other length, including the empty text from clearPhoneInput,
                            // greys out the submit button and makes it unclickable.
                            findViewById<TextView>(layout_phone_verify_request_submit).setBackground(ContextCompat.getDrawable(context!!, R.drawable.shape_round_rect_dfe1e5_6dp))
                            findViewById<TextView>(layout_phone_verify_request_submit).setClickable(false)

                        }
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                })
        findViewById<TextView>(layout_phone_verify_request_submit).setOnClickListener {
            // Sends the raw field text, which the watcher keeps to at most 11 characters.
            phoneNumber.onNext(findViewById<EditText>(layout_phone_verify_request_phone_input).text.toString())
        }

        findViewById<TextView>(layout_phone_verify_request_close).setOnClickListener {
            closeClicked.onNext(true)
        }
    }

    /**
     * With no primary constructor, these initializers run before the constructor body, so the
     * subjects exist before any listener is attached.
     */
    private val phoneNumberSubject = PublishSubject.create<String>()
    private val closeClickedSubject = PublishSubject.create<Boolean>()

    /**
     * Returns the subject itself, so holders can subscribe and also push values.
     */
    val phoneNumber: PublishSubject<String>
        get() = phoneNumberSubject

    val closeClicked: PublishSubject<Boolean>
        get() = closeClickedSubject

    fun hideTitleBar() {
        findViewById<ConstraintLayout>(layout_phone_verify_request_titlebar).visibility = View.GONE
        val params = findViewById<TextView>(layout_phone_verify_request_title).layoutParams as ViewGroup.MarginLayoutParams
        // Stands in for the removed title bar's space with a 30dp top margin on the title,
        // converted to pixels and truncated to Int.
        params.topMargin = DensityUtils.dpToPx(context, 30f).toInt()
    }

    fun focusPhoneInput() {
        KeyboardUtils.showKeyboard(findViewById<EditText>(layout_phone_verify_request_phone_input))
    }

    fun clearPhoneInput() {
        findViewById<EditText>(layout_phone_verify_request_phone_input).setText("")
    }
}
