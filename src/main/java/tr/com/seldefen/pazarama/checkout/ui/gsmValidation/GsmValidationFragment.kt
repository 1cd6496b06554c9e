/*
 * Shows a bottom sheet that confirms a phone number with an SMS code. In phone view it shows the
 * given number read-only, and confirming asks the view model to send a code. A successful
 * phoneCodeEvent calls updateUI, which switches to OTP view with a 120-second resend countdown.
 * Confirming the OTP goes through confirmGsm or multipleConfirmPhone, and both confirm events
 * report through result. The isPhoneView flag is shared by these steps and decides what the
 * confirm button does.
 */
package tr.com.seldefen.pazarama.checkout.ui.gsmValidation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.widget.doAfterTextChanged
import org.koin.android.ext.android.inject
import tr.com.seldefen.pazarama.checkout.R
import tr.com.seldefen.pazarama.checkout.databinding.PzPaymentFragmentGsmValidationBinding
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.components.inputview.doOnImeActionDone
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.hide
import tr.com.seldefen.pazarama.extensions.hideKeyboard
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.show
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.observeEvent
import tr.com.seldefen.pazarama.utils.Resource
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Runs inside a rounded bottom sheet, inflated from the GSM validation layout and bound lazily
 * through viewBinding.
 */
class GsmValidationFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_payment_fragment_gsm_validation) {

    private val binding by viewBinding(PzPaymentFragmentGsmValidationBinding::bind)

    override fun getTheme() = ResourcesR.style.PzBottomSheetDialog_OverKeyboard

    override val isCoverContent = true

    /**
     * When true, the phone step is skipped and the multiple-OTP calls are used; null and false
     * both keep the phone step and confirmGsm.
     */
    private var showOnlyOtp: Boolean? = null

    /**
     * Gets true after a confirm event succeeds and false after one fails; loading or other states
     * never call it.
     */
    private var gsmApprovedListener: ((Boolean) -> Unit)? = null

    private var laterButtonListener: (() -> Unit)? = null

    private var phone: String? = null

    /**
     * Set to false by updateUI and never set back, so once the OTP view shows, confirm always
     * submits a code.
     */
    private var isPhoneView = true

    internal val viewModel: GsmValidationViewModel by inject()

    companion object {
        // The callbacks and flags are set as plain fields on a new instance through apply.
        fun newInstance(
            isShowOnlyOtp: Boolean?,
            phone: String?,
            gsmApprovedListener: ((Boolean) -> Unit)? = null,
            laterButtonListener: (() -> Unit)? = null,
        ): GsmValidationFragment {
            return GsmValidationFragment().apply {
                this.showOnlyOtp = isShowOnlyOtp
                this.phone = phone
                this.gsmApprovedListener = gsmApprovedListener
                this.laterButtonListener = laterButtonListener
            }
        }
    }

    /**
     * The success branch hides the keyboard and dismisses the sheet before showing the success
     * notification. An error keeps the sheet open and shows the message on the OTP view.
     */
    private fun result(resource: Resource<*>) = with(binding) {
        when (resource) {
            is Resource.Success -> {
                gsmApprovedListener?.invoke(true)
                hideKeyboard()
                dismiss()
                showNotification(
                    NotificationType.SUCCESS,
                    "PHONE_CONFIRMATION_SUCCEEDED".getLocaleText(str(ResourcesR.string.pz_base_success_text))
                )
            }
            is Resource.Error -> {
                gsmApprovedListener?.invoke(false)
                // A null message becomes an empty string here.
                phoneOtpView.errorText = resource.message.orEmpty()
            }
            else -> Unit
        }
    }

    private fun setClickListeners() = with(binding) {
        // Every edit clears the input's error state and copies the text into viewModel.gsm.
        phoneInput.editText.doAfterTextChanged { text ->
            phoneInput.setErrorActivated(false)
            viewModel.gsm = text.toString()
        }

        phoneInput.doOnImeActionDone {
            confirmBtn.performClick()
        }
        // Writing the text fires the watcher above, which writes the same value back to
        // viewModel.gsm.
        phoneInput.setText(viewModel.gsm)

        // Both this callback and the watcher below write otpCode. The watcher keeps it current
        // even before the code is complete.
        phoneOtpView.onOtpTextCompleted {
            viewModel.otpCode = it
        }

        phoneOtpView.otpInputView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.otpCode = s.toString()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Clears the typed code and restarts the countdown before asking the view model to resend.
        btnResend.setOnSingleClickListener {
            phoneOtpView.setText("")
            viewModel.startCountDown()
            viewModel.resendButtonTapped()
        }

        confirmBtn.setOnSingleClickListener {
            // Phone view sends a code for the typed number. OTP view reads the code from the field
            // and confirms it.
            if (isPhoneView) {
                viewModel.gsm = phoneInput.text
                phoneInput.hideKeyboard()
                viewModel.sendGsmConfirmationCode()
            } else {
                viewModel.otpCode = phoneOtpView.text
                // Only an explicit true takes the multiple-confirm path with the OTP just read;
                // false and null use confirmGsm.
                if (showOnlyOtp != true) viewModel.confirmGsm() else viewModel.multipleConfirmPhone(
                    viewModel.otpCode
                )
            }
        }

        // Dismisses first and then calls the listener, so the listener runs after the sheet has
        // started closing.
        laterBtn.setOnSingleClickListener {
            dismiss()
            laterButtonListener?.invoke()
        }
    }

    /**
     * Only an explicit true requests multiple-OTP codes and goes straight to OTP view without
     * waiting for phoneCodeEvent.
     */
    private fun setPhoneView() = if (showOnlyOtp == true) {
        viewModel.sendMultipleOtpCode()
        updateUI()
    } else Unit

    private fun setupObservers() = with(viewModel) {
        buttonEnabledEvent.observe(viewLifecycleOwner) {
            binding.confirmBtn.isEnabled = it
        }
        buttonResendEnabledEvent.observe(viewLifecycleOwner) {
            binding.btnResend.apply {
                if (it) {
                    isEnabled = true
                    underline()
                    setTextColor(color(ResourcesR.color.pzColorSecondary))
                } else {
                    isEnabled = false
                    // Setting paintFlags to 0 removes the underline along with any other paint
                    // flags on the text.
                    paintFlags = 0
                    setTextColor(color(ResourcesR.color.pz_button_text_primary))
                }
            }
        }
        // Skipped when countDownTimer is null. Any nonzero time shows the resend text, and 0 shows
        // the send-again text.
        countDownTimer?.observe(viewLifecycleOwner) { time ->
            binding.btnResend.apply {
                text = if (time != 0L) {
                    "RESEND_CODE".getLocaleText(str(ResourcesR.string.pz_resend_code))
                } else {
                    "SEND_CODE_AGAIN".getLocaleText(str(ResourcesR.string.pz_send_code_again))
                }
            }
        }

        // Only a successful code send moves to OTP view. Other states are ignored here.
        phoneCodeEvent.observeEvent(viewLifecycleOwner) { resource ->
            if (resource is Resource.Success) updateUI()
        }

        phoneConfirmEvent.observeEvent(viewLifecycleOwner) { result(it) }
        phoneMultipleConfirmEvent.observeEvent(viewLifecycleOwner) { result(it) }
    }

    private fun setupUI() = with(binding) {
        // Pushes false to isGsmConfirmButtonEvent before the number is filled in.
        viewModel.isGsmConfirmButtonEvent.value = false
        viewModel.gsm = phone.toString()
        phoneInput.isEditable = false
        phoneInput.isEnabled = false
        phoneInput.setText(viewModel.gsm)
        // Puts the cursor after the last character of the number.
        phoneInput.editText.setSelection(viewModel.gsm.length)
        phoneConfirmText.setText("SMS_CONFIRMATION", str(ResourcesR.string.pz_sms_confirmation))
        phoneConfirmDescText.setText("ENTER_PHONE_CODE", str(ResourcesR.string.pz_please_enter_phone_code))
        confirmBtn.setText("CONTINUE_ALT", str(ResourcesR.string.pz_continue_alt))
        btnResend.setText("SEND_CODE_AGAIN", str(ResourcesR.string.pz_send_code_again))
        phoneInput.setHint("CELL_PHONE_NUMBER_3".getLocaleText(str(ResourcesR.string.pz_cell_phone_number_3)))
    }

    private fun updateUI() = with(binding) {
        isPhoneView = false
        // The timeout has to be set before startCountDown so the countdown runs for 120 seconds.
        viewModel.setTimeOutSecond(120L)
        viewModel.startCountDown()
        confirmBtn.setText("OK", str(ResourcesR.string.pz_btn_ok))
        phoneInput.hide()
        phoneOtpView.show()
        btnResend.show()
        laterBtn.hide()
    }

    /**
     * setupUI fills in the number before the listeners and observers attach. setPhoneView runs
     * last so that updateUI can override the initial view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        setClickListeners()
        setupObservers()
        setPhoneView()
    }
}
