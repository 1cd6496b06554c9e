/*
 * Hosts a one-time-code entry fragment inside Compose and validates the entered code with
 * FDSValidateMobileApprovalCodeFlow, using the case, maId and process ids held by
 * VerificationActivity. The code can be typed in or delivered by an SmsCodeEvent on the Otto bus,
 * and reaching six characters submits it automatically. initUI wires the listeners, opens the
 * keyboard, starts a 120-second countdown and registers on the bus; onDestroyView cancels the
 * timer and unregisters, so these two must stay paired. A valid code finishes the activity with
 * RESULT_OK and the response as an extra; a timeout or a confirmed quit finishes it from here
 * without setting a result.
 */
package com.mirabex.parakod.compose.verification.otp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.R
import com.mirabex.parakod.compose.foundation.BaseFragment
import com.mirabex.parakod.compose.verification.VerificationActivity
import com.mirabex.parakod.compose.verification.flow.VerificationFlow
import com.mirabex.parakod.databinding.FragmentVerificationOtpBinding
import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.frauddetectionsystem.fraudMobileApproveSecurity.FDSValidateMobileApprovalCodeFlow
import com.mirabex.parakod.frauddetectionsystem.fraudMobileApproveSecurity.FDSValidateMobileApprovalCodeRequestObj
import com.mirabex.parakod.maximum_wallet.BaseWalletActivity
import com.mirabex.parakod.utils.BusProvider
import com.mirabex.parakod.utils.CustomDialogClass
import com.mirabex.parakod.utils.CustomTextWatcher
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.L
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.views.login.devicematching.DeviceMatchingUtil
import com.mirabex.parakod.walletObjects.event.SmsCodeEvent
import com.squareup.otto.Subscribe
import java.util.Locale
import java.util.concurrent.TimeUnit
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.mirabex.parakod.compose.verification.router
import com.mirabex.parakod.compose.verification.supportFragmentManager

class VerificationOTPFragment : BaseFragment<VerificationOTPViewModel, FragmentVerificationOtpBinding>() {
    /**
     * The factory, and with it a new VerificationFlow, is only used when this fragment's
     * ViewModelStore has no instance yet; later accesses return the stored view model.
     */
    override val viewModel: VerificationOTPViewModel by lazy {
        val viewModel =
            ViewModelProvider(
                this,
                VerificationOTPViewModel.VerificationOTPViewModelFactory(
                    VerificationFlow()
                )
            )[VerificationOTPViewModel::class.java]
        viewModel
    }

    companion object {
        /**
         * An error code from the validation response is compared case-insensitively with this
         * value to choose the logout dialog instead of the normal error display.
         */
        private const val FRAUD_MOK_EXCEED = "W842"
    }

    //region variables
    private var backPressedListener: (() -> Unit)? = null
    /**
     * Created in startTimer from initUI; onTick and onDestroyView assume it exists.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Matches the 120 one-second ticks of the timer; decremented on each tick and shown as the
     * progress value.
     */
    private var timerCount = 120
    //endregion

    //region default naming
    override val layoutRes: Int = R.layout.fragment_verification_otp
    override fun callAnalyticEvents() {
    }


    override fun onChangedScreenState(state: VMState) {
    }

    override fun initListener() {
    }

    //endregion

    //region lifecycle methods
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout is inflated without a parent; every later binding access is null-safe.
        binding = FragmentVerificationOtpBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Listeners are attached before the timer starts, and the bus is registered last, so an SMS
     * event can only arrive once the input listeners are in place.
     */
    override fun initUI() {
        events()
        initOnBackPressed()
        binding?.headerInfo?.infoText?.apply {
            text = verificationActivity().otpMessage
        }
        binding?.confirmButton?.apply {
            // Stays disabled until the watcher sees six characters.
            setEnabledCustom(false)
        }
        openKeyboardforMokInput()
        binding?.otpInput?.apply {
            // Six is the same length the text watcher checks before submitting.
            setMaxLength(6)
        }
        startTimer()
        BusProvider.getBus().register(this)
    }
    //endregion

    //region UI events
    private fun events() {
        binding?.headerInfo?.infoText?.text = verificationActivity().otpMessage

        binding?.otpInput?.addTextChangedListener(object : CustomTextWatcher() {
            override fun afterTextChanged(editable: Editable) {
                // callOnClick runs the click listener directly, so the request is sent as soon as
                // the sixth character lands, before the button is enabled; fewer characters
                // disable it again.
                if (binding?.otpInput?.length() == 6) {
                    binding?.confirmButton?.callOnClick()
                    Utility.hideKeyboard(binding?.otpInput)
                    binding?.confirmButton?.setEnabledCustom(true)
                } else {
                    binding?.confirmButton?.setEnabledCustom(false)
                }
            }
        })

        binding?.otpInput?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Utility.hideKeyboard(binding?.otpInput)
                return@OnEditorActionListener true
            }
            false
        })

        binding?.confirmButton?.setOnClickListener {
            sendFdsValidateReq()
        }
        binding?.closeButton?.setOnClickListener {
            showQuitDialog()
        }
    }
    //endregion

    //region util methods
    private fun openKeyboardforMokInput() {
        binding?.otpInput?.requestFocus()
        val imm =
            verificationActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun sendFdsValidateReq() {
        // The loading indicator is hidden in Success before the response is inspected.
        verificationActivity().showLoading()
        val fdsValidateMobileapproval = FDSValidateMobileApprovalCodeRequestObj().apply {
            this.setDeviceId(DeviceMatchingUtil.getDeviceId(verificationActivity()))
            // String.valueOf turns the Editable into its current text.
            this.setApprovalCode(java.lang.String.valueOf(binding?.otpInput?.text))
            this.setCaseId(verificationActivity().caseId)
            this.setMaId(verificationActivity().maId)
            this.setProcessId(verificationActivity().processId)
        }
        val fds = FDSValidateMobileApprovalCodeFlow.getInstance()
        fds.execute(fdsValidateMobileapproval, object : CustomWalletResponseStatusListener() {

            override fun Success() {
                verificationActivity().hideLoading()
                // The success path hands the whole response back to the caller of
                // VerificationActivity as the ext_0 extra and then closes it.
                if (fds.response.isSuccess) {
                    val intent = Intent()
                    verificationActivity().setResult(Activity.RESULT_OK, intent)
                    intent.putExtra("ext_0", fds.response)
                    verificationActivity().finish()
                } else {
                    // Any other error code clears the input so the user can type again and shows
                    // the standard response error; the matching code shows a non-cancelable dialog
                    // whose button logs the user out.
                    if (!fds.response.rError.code.equals(FRAUD_MOK_EXCEED,
                            ignoreCase = true
                        )
                    ) {
                        binding?.otpInput?.setText("")
                        Utility.showResponseError(verificationActivity(), fds.response.rError, null)
                    } else {
                        showMockError(
                            verificationActivity(),
                            fds.response.rError.description,
                            Runnable { Utility.logout() })
                    }
                }
            }

            override fun Exception() {
                // Passes an empty message, leaving the text to Utility.showErrorMessage.
                Utility.showErrorMessage(verificationActivity(), "", null)
            }

            override fun unAuthorized() {
                Utility.showHeaderError(verificationActivity(), fds.headers)
            }
        })
    }

    /**
     * The first button's action is empty; only the second finishes VerificationActivity and so
     * abandons the flow.
     */
    private fun showQuitDialog() {
        Utility.showTwoButtonDialogWithTexts(
            requireContext(),
            "\u00c7\u0131k\u0131\u015f yapmak istedi\u011fine emin misin?",
            "\u015eimdi \u00e7\u0131k\u0131\u015f yaparsan i\u015flemin iptal edilecek, s\u00fcrece yeniden ba\u015flamak zorunda kalacaks\u0131n.",
            "Devam Et",
            "\u00c7\u0131k\u0131\u015f Yap",
            1,
            Runnable {

            },
            Runnable {
                verificationActivity().finish()
            })
    }

    private fun startTimer() {
        // 120000 ms total with a 1000 ms interval gives about one tick per second.
        countDownTimer = object : CountDownTimer(120000L, 1000L) {
            @SuppressLint("DefaultLocale")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 75400 ms left gives 1 minute and 75 - 60 = 15 seconds, shown as 01:15.
                val duration = String.format(
                    Locale("TR"),
                    "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            )
                )
                binding?.timerText?.setText(duration)
                timerCount--
                binding?.timerProgress?.setProgress(timerCount)
            }

            override fun onFinish() {
                countDownTimer!!.cancel()
                // When time runs out the activity closes, so no code can be submitted afterwards.
                verificationActivity().finish()
            }
        }.start()
    }

    /**
     * Throws if the fragment is not attached, and the cast assumes the host is a
     * VerificationActivity.
     */
    private fun verificationActivity(): VerificationActivity = requireActivity() as VerificationActivity

    /**
     * Shows a one-button, non-cancelable dialog while the activity is alive and not finishing;
     * otherwise it does nothing. Any dialog open on a BaseWalletActivity is dismissed first. The
     * action runs after the dialog is dismissed.
     */
    fun showMockError(activity: Activity?, msg: String, action: Runnable?) {
        var msg = msg
        if (activity != null && !activity.isFinishing) {
            if (activity is BaseWalletActivity) {
                activity.dismissMdialog()
            }
            // The trim check also catches whitespace-only messages such as "  ", which are
            // replaced with R.string.error_desc.
            if (TextUtils.isEmpty(msg) || msg.trim().length == 0) {
                msg = activity.getString(R.string.error_desc)
            }
            msg = msg.trim()
            val dialog = CustomDialogClass(
                activity,
                DialogStatusEnum.OneButtonWithImage,
                "",
                msg,
                activity.getString(R.string.text_tamam_buyuk),
                "",
                1
            )
            dialog.setCancelable(false)
            dialog.firstButton.setOnClickListener {
                dialog.dismiss()
                action?.run()
            }
            dialog.show()
        }
    }

    //endregion

    //region bus handlers
    @Suppress("UNUSED")
    @Subscribe
    fun onSmsRecevied(event: SmsCodeEvent) {
        L.i("onSmsRecevied")
        // Setting the text fires the text watcher, so a six-character code from the SMS is
        // submitted without a tap.
        binding?.otpInput?.setText(event.code)
    }
    //endregion

    //region on back press
    override fun onBackPressed() {
        // The base handling runs first, then the quit confirmation is shown.
        super.onBackPressed()
        showQuitDialog()
    }

    fun onBackPressedListener(listener: () -> Unit) {
        // VerificationOtpScreen supplies a callback that pops the router.
        backPressedListener = listener
    }
    //endregion

    //region lifecycle methods
    override fun onDestroyView() {
        super.onDestroyView()
        // The non-null assertion relies on initUI having run startTimer. Unregistering pairs with
        // the register call in initUI.
        countDownTimer!!.cancel()
        BusProvider.getBus().unregister(this)
    }
    //endregion
}

/**
 * The AndroidView factory creates a container view and adds a fresh VerificationOTPFragment into
 * it. The router may be null, in which case the back callback does nothing.
 */
@Composable
fun VerificationOtpScreen() {
    val fragmentManager = supportFragmentManager()
    val router = router()

    AndroidView(
        factory = { context ->
            FragmentContainerView(context).apply {
                // A generated id is needed because the transaction targets the container by id.
                // The commit runs asynchronously, so the fragment attaches after this view has
                // been built.
                id = View.generateViewId()
                fragmentManager.beginTransaction()
                    .add(
                        id,
                        VerificationOTPFragment().apply {
                            onBackPressedListener { router?.pop() }
                        }
                    )
                    .commit()
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}
