/*
 * A two-step phone verification screen: a request form takes the phone number, then a submit form
 * takes the code, and the two are swapped by visibility. onViewCreated first adjusts the views,
 * then attaches handler blocks to the view model's code-sent, loading, error and verified streams
 * and to the forms' events, which call back into requestVerificationCode and verify, and calls
 * start() last. The isFullScreen flag, set through newInstance, decides whether title bars stay
 * and whether close and success finish the activity.
 */
package io.fennotor.presentation.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.fennotor.R
import io.fennotor.ToastUtils
import io.fennotor.data.ApiException2
import io.fennotor.presentation.common.base.BaseFragment
import io.fennotor.presentation.common.base.DialogProgressController
import kotlinx.android.synthetic.main.fragment_phone_verify.*

class PhoneVerifyFragment : BaseFragment() {

    // Read from the arguments on every access; it is false when no arguments or no key were set,
    // so a fragment built without newInstance acts as the embedded variant.
    private val isFullScreen: Boolean
        get() = arguments?.getBoolean(KEY_FULL_SCREEN) ?: false

    // This is lateinit and read in bindViewModel, so it must be assigned before onViewCreated or
    // access throws UninitializedPropertyAccessException; the dialog controller below has the same
    // rule.
    lateinit var phoneVerifyViewModel: PhoneVerifyViewModel
    lateinit var progressDialogFragmentController: DialogProgressController

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_phone_verify, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        bindViewModel()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun setupViews() {

        if (!isFullScreen) {
            fr_phone_verify_request_view.hideTitleBar()
            fr_phone_verify_submit_view.hideTitleBar()
        }

        fr_phone_verify_layout.setOnClickListener(NoOpClickListener)
    }

    private fun bindViewModel() {
        phoneVerifyViewModel.verificationCodeSent()
                .u(this)
                .N {

                    // This moves to step two: the request form is hidden, and the submit form is
                    // shown and focused with the emitted value.
                    fr_phone_verify_request_view.visibility = View.INVISIBLE
                    fr_phone_verify_request_view.focusPhoneInput()
                    fr_phone_verify_submit_view.visibility = View.VISIBLE
                    fr_phone_verify_submit_view.setFocus(it)

                }
                .E0()

        phoneVerifyViewModel.loading()
                .u(this)
                .r0(AndroidSchedulers.mainThread())
                .N {
                    if (it) {
                        progressDialogFragmentController.from(childFragmentManager).show()
                    } else {
                        progressDialogFragmentController.from(childFragmentManager).hide()
                    }
                }
                .E0()

        phoneVerifyViewModel.errors()
                .u(this)
                .r0(AndroidSchedulers.mainThread())
                .S(ApiErrorPredicate)
                .N {

                    val erroMessage = it as ApiException2
                    ToastUtils.makeText(requireContext(), erroMessage.serverMessage, Toast.LENGTH_SHORT).show()

                }
                .N {

                    fr_phone_verify_submit_view.onVerificationFailed()

                }
                .E0()

        phoneVerifyViewModel.verified()
                .u(this)
                .r0(AndroidSchedulers.mainThread())
                .N {
                    ToastUtils.makeText(requireContext(), context?.getString(R.string.success_authentication), Toast.LENGTH_SHORT).show()
                }
                .N {

                    // Only the full-screen variant closes its activity after success; when
                    // embedded, the toast is the only feedback shown here.
                    if (isFullScreen) {
                        activity?.finish()
                    }

                }
                .E0()

        fr_phone_verify_request_view.phoneNumber
                .N {
                    phoneVerifyViewModel.requestVerificationCode(it)
                }
                .E0()

        fr_phone_verify_request_view.closeClicked
                .S { it && isFullScreen }
                .N { activity?.finish() }
                .E0()

        fr_phone_verify_submit_view.verificationCode
                .N {
                    phoneVerifyViewModel.verify(it)
                }
                .E0()

        fr_phone_verify_submit_view.backClicked
                .r0(AndroidSchedulers.mainThread())
                .N {
                    // Back returns to step one: the submit form is reset and hidden, and the
                    // request form reappears with an empty phone input.
                    fr_phone_verify_submit_view.visibility = View.INVISIBLE
                    fr_phone_verify_submit_view.reset()
                    fr_phone_verify_request_view.visibility = View.VISIBLE
                    fr_phone_verify_request_view.clearPhoneInput()
                }
                .E0()

        fr_phone_verify_submit_view.retryClicked
                .N {
                    // Retry asks for a new code with the value the submit form emits, the same
                    // call that the request form's submit makes.
                    phoneVerifyViewModel.requestVerificationCode(it)
                }
                .E0()

        fr_phone_verify_submit_view.closeClicked
                .S { it && isFullScreen }
                .N { activity?.finish() }
                .E0()

        // This is called only after every handler above is attached.
        phoneVerifyViewModel.start()
    }

    companion object {

        private const val KEY_FULL_SCREEN = "key_full_screen"

        /**
         * Storing the flag in the arguments bundle lets it survive fragment recreation, because
         * arguments are restored with the fragment.
         */
        fun newInstance(isFullScreen: Boolean): PhoneVerifyFragment {

            val fragment = PhoneVerifyFragment()
            val arguments = Bundle().apply {
                putBoolean(KEY_FULL_SCREEN, isFullScreen)
            }
            fragment.arguments = arguments

            return fragment
        }
    }

    // Makes the root clickable so touches don't fall through to views underneath
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
        }

    }

    private object ApiErrorPredicate : Predicate<Throwable> {
        @Throws(Exception::class)
        override fun test(it: Throwable): Boolean = it is ApiException2

    }
}
