package io.fennotor.presentation.verify

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import g.a.m0.PublishSubject
import io.fennotor.R
import io.fennotor.util.KeyboardUtils

/**
 * Step 2 of phone verification: the code sent by text message, typed into a hidden field and
 * shown one digit per box. A full code is sent as soon as the last digit is typed (or on submit);
 * an empty or short code is refused here with the screen's own message and never reaches the
 * server.
 */
class PhoneVerifySubmitView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val codeSubject = PublishSubject.create<String>()
    private val backSubject = PublishSubject.create<Boolean>()
    private val retrySubject = PublishSubject.create<String>()
    private val closeSubject = PublishSubject.create<Boolean>()

    /** A complete code the user typed. */
    val verificationCode: PublishSubject<String>
        get() = codeSubject

    val backClicked: PublishSubject<Boolean>
        get() = backSubject

    /** The phone number to send a new code to. */
    val retryClicked: PublishSubject<String>
        get() = retrySubject

    /** true on every tap; the host decides whether it closes. */
    val closeClicked: PublishSubject<Boolean>
        get() = closeSubject

    private val input: EditText
    private val digits: List<TextView>
    private val message: TextView
    private val description: TextView
    private var phoneNumber: String = ""

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_phone_verify_submit, this)
        input = findViewById(R.id.layout_phone_verify_submit_input)
        message = findViewById(R.id.layout_phone_verify_submit_expire)
        description = findViewById(R.id.layout_phone_verify_submit_desc)
        digits = listOf(
                R.id.layout_phone_verify_submit_digit_1, R.id.layout_phone_verify_submit_digit_2,
                R.id.layout_phone_verify_submit_digit_3, R.id.layout_phone_verify_submit_digit_4,
                R.id.layout_phone_verify_submit_digit_5, R.id.layout_phone_verify_submit_digit_6
        ).map { findViewById<TextView>(it) }

        input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString() ?: ""
                showDigits(code)
                if (code.isNotEmpty()) message.text = ""
                if (code.length == CODE_LENGTH) codeSubject.onNext(code)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        input.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submit()
                true
            } else {
                false
            }
        }
        findViewById<View>(R.id.layout_phone_verify_submit_digits).setOnClickListener { focusInput() }
        findViewById<View>(R.id.layout_phone_verify_submit_confirm).setOnClickListener { submit() }
        findViewById<View>(R.id.layout_phone_verify_submit_back).setOnClickListener { backSubject.onNext(true) }
        findViewById<View>(R.id.layout_phone_verify_submit_close).setOnClickListener { closeSubject.onNext(true) }
        findViewById<View>(R.id.layout_phone_verify_submit_retry_button).setOnClickListener {
            reset()
            retrySubject.onNext(phoneNumber)
        }
    }

    /**
     * Sends the typed code, or refuses an empty or short one with the screen's message.
     */
    fun submit() {
        val code = input.text.toString().trim()
        when {
            code.isEmpty() -> message.setText(R.string.verify_code_empty)
            code.length < CODE_LENGTH -> message.setText(R.string.verify_code_short)
            else -> codeSubject.onNext(code)
        }
    }

    /**
     * Shown after a code was sent to phoneNumber: the field is emptied and gets the keyboard.
     */
    fun setFocus(phoneNumber: String) {
        this.phoneNumber = phoneNumber
        description.text = context.getString(R.string.verify_code_sent, phoneNumber)
        input.setText("")
        message.text = ""
        focusInput()
    }

    /**
     * The server refused the code: the screen says so and the field is emptied for another try.
     */
    fun onVerificationFailed() {
        input.setText("")
        message.setText(R.string.verify_code_wrong)
    }

    fun reset() {
        input.setText("")
        message.text = ""
    }

    fun hideTitleBar() {
        findViewById<View>(R.id.layout_phone_verify_submit_titlebar).visibility = View.GONE
    }

    private fun focusInput() {
        KeyboardUtils.showKeyboard(input)
    }

    private fun showDigits(code: String) {
        digits.forEachIndexed { index, view ->
            view.text = if (index < code.length) code[index].toString() else ""
        }
    }

    companion object {
        /** The server sends six digits. */
        const val CODE_LENGTH = 6
    }
}
