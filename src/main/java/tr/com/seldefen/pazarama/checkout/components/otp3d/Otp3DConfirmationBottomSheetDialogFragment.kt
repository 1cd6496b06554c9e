/*
 * Shows a bottom sheet where the user enters the SMS code for a 3D card payment, hands the code to
 * the caller's callback on confirm, and lets the user ask for a new code. The view model keeps the
 * typed code and runs a countdown. The fragment observes the view model to enable the two buttons,
 * relabel the resend button and report resend errors. onViewCreated wires the input and buttons
 * first, then the observers, which also start the timer, and then sets the static texts.
 */
package tr.com.seldefen.pazarama.checkout.components.otp3d

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentBottomSheet3dOtpConfirmBinding
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.network.response.VisaInformation
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotificationAboveDialog
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * The confirm callback is passed through the constructor. newInstance sets the remaining state as
 * plain properties before the sheet is shown. A sheet the system recreates comes back without the
 * callback (its payment's state lives in the caller), so it closes instead of taking a code it
 * could not pass on.
 */
class Otp3DConfirmationBottomSheetDialogFragment(
    private val processSuccess: ((otpCode: String) -> Unit)? = null
) : RoundedBottomSheetDialogFragment(R.layout.pz_payment_bottom_sheet_3d_otp_confirm) {

    companion object {
        val TAG: String = Otp3DConfirmationBottomSheetDialogFragment::class.java.simpleName

        fun newInstance(
            transactionId: String?,
            onSuccess: (otpCode: String) -> Unit,
            dismissListener: (() -> Unit)? = null,
            expireSecond: Int? = null
        ): Otp3DConfirmationBottomSheetDialogFragment {
            // The extra values are assigned right after construction, so they are in place before
            // onViewCreated reads them.
            return Otp3DConfirmationBottomSheetDialogFragment(onSuccess).also { fragment ->
                fragment.transactionId = transactionId
                fragment.dismissListener = dismissListener
                fragment.expireSecond = expireSecond
            }
        }
    }

    /**
     * Resolved lazily through Koin on first access, which happens inside initViews or
     * initObservers.
     */
    private val viewModel by inject<Otp3DConfirmationBottomSheetDialogViewModel>()
    private val binding by viewBinding(PzPaymentBottomSheet3dOtpConfirmBinding::bind)

    private var transactionId: String? = null
    /**
     * Passed unchanged to startCountDownTimer, including when it is null.
     */
    private var expireSecond: Int? = null
    /**
     * Invoked from the base sheet's dismissListener hook that initViews registers.
     */
    private var dismissListener: (() -> Unit)? = null

    private fun initObservers() {
        with(binding) {
            // Both button observers use viewLifecycleOwner, so they stop updating once the sheet's
            // view is destroyed.
            viewModel.buttonConfirmationVisibilityEvent.observe(viewLifecycleOwner) { visibility ->
                btnConfirm.isEnabled = visibility
            }

            viewModel.buttonResendVisibilityEvent.observe(viewLifecycleOwner) { visibility ->
                btnResend.isEnabled = visibility
            }

            // The timer is started before its observer is attached; the observer receives the
            // latest value once the view's lifecycle is active.
            viewModel.startCountDownTimer(expireSecond)

            // Remaining seconds are shown on the resend button until the timer reaches zero
            viewModel.countDownTimer.observe(viewLifecycleOwner) { time ->
                btnResend.text = when (time) {
                    // At 0L the label goes back to the plain resend text. Any other value, such as
                    // 45L, is passed as the format argument of the countdown text.
                    0L -> getStringFromLocale(
                        PzDataManager.pazaramaAppTextKeys.sendCodeAgain,
                        localTextFieldName = "pz_send_code_again"
                    )

                    else -> getStringFromLocale(
                        PzDataManager.pazaramaAppTextKeys.resendCode,
                        null,
                        tr.com.seldefen.pazarama.resources.R.string::class.java,
                        "pz_resend_code",
                        time
                    )
                }
            }

            // Only failures reach the user; a successful resend changes no UI here. The
            // notification is tied to the dialog so it is drawn above the sheet.
            viewModel.reSendOtpEvent.observeEvent(viewLifecycleOwner) {
                if (it is Resource.Error) {
                    showNotificationAboveDialog(NotificationType.ERROR, it.message, dialog)
                }
            }
        }
    }

    private fun initFirebaseStrings() {
        with(binding) {
            title.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.verifyPhone,
                localTextFieldName = "pz_base_confirm_phone_number"
            )
            btnResend.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.sendCodeAgain,
                localTextFieldName = "pz_send_code_again"
            )
            // The module's own R.string class is the second argument here, while the countdown
            // text passes the shared resources class as the third.
            otpDescription.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.enterSmsCodeSix,
                R.string::class.java,
                null,
                "pz_account_enter_otp_code_info",
                null
            )
        }
    }

    private fun initViews() {
        with(binding) {
            otpInputView.otpInputView.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    // Every edit overwrites the stored code, so it always matches the full current
                    // input.
                    viewModel.otpCode = text.toString()
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            })

            btnConfirm.setOnSingleClickListener {
                // The code is read from the view model at the moment of the tap, and the sheet
                // closes right after the callback returns.
                processSuccess?.invoke(viewModel.otpCode)
                dismiss()
            }

            btnResend.setOnSingleClickListener {
                // Clearing the field also resets the stored code through the text watcher above,
                // so a stale code cannot be confirmed after a resend.
                otpInputView.setText("")
                viewModel.resendButtonTapped(transactionId)
            }

            dismissListener {
                dismissListener?.invoke()
            }
        }
    }

    /**
     * The error container is made visible and shows the response's userMessage text.
     */
    private fun showError(errorText: VisaInformation) {
        with(binding) {
            ivErrorContainer.visibility = View.VISIBLE
            tvError.text = errorText.userMessage
        }
    }

    override fun getTheme(): Int =
        tr.com.seldefen.pazarama.resources.R.style.PzBottomSheetDialog_OverKeyboard

    override val isCoverContent: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning here means no listeners or observers are set up, and the timer is not started,
        // for a sheet that is closing.
        if (processSuccess == null) {
            dismiss()
            return
        }
        initViews()
        initObservers()
        initFirebaseStrings()
    }
}
