/*
 * Runs a bottom sheet that checks an SMS code for an address and shows that address's phone
 * number. Typed codes and taps on the confirm or resend text go to AddressOTPValidationViewModel.
 * The fragment collects the view model's state to drive the resend countdown and the enabled state
 * of both controls. It also collects one-off events, which either pass the saved address to
 * onConfirm or close the sheet with an error notification. The address and the editing flag are
 * read from the bundle that newInstance builds.
 */
package tr.com.seldefen.pazarama.address.ui.otp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import tr.com.seldefen.pazarama.address.R
import tr.com.seldefen.pazarama.address.databinding.PzAddressBottomSheetOtpValidationBinding
import tr.com.seldefen.pazarama.components.NotificationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.color
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.extensions.setText
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.extensions.underline
import tr.com.seldefen.pazarama.network.response.AddressObj
import tr.com.seldefen.pazarama.resources.R as ResourcesR
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.ui.base.fragment.showNotification
import tr.com.seldefen.pazarama.utils.viewBinding

class AddressOTPValidationBottomSheetFragment: RoundedBottomSheetDialogFragment(R.layout.pz_address_bottom_sheet_otp_validation) {

    private val binding: PzAddressBottomSheetOtpValidationBinding by viewBinding(PzAddressBottomSheetOtpValidationBinding::bind)
    private val viewModel: AddressOTPValidationViewModel by viewModel()
    /**
     * Needs the bundle set by newInstance, because the non-null cast fails when the argument is
     * absent.
     */
    private val addressObj: AddressObj by lazy(LazyThreadSafetyMode.NONE) { arguments?.get(ARG_ADDRESS_OBJ) as AddressObj }
    /**
     * When the flag is missing, is not a Boolean, or reading it throws, the value falls back to
     * false, which means the add flow rather than editing.
     */
    private val isEditing: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        try {
            arguments?.get(ARG_IS_EDITING) as? Boolean ?: false
        } catch (_: Exception) {
            false
        }
    }
    /**
     * Set through newInstance, and again by the address form when the system restores the sheet
     * with it; when it is null, a confirmed code just closes the sheet.
     */
    var onConfirm: ((addressObj: AddressObj) -> Unit)? = null

    override fun getTheme(): Int = ResourcesR.style.PzBottomSheetDialog_OverKeyboard

    /**
     * Listeners and texts are set before the collectors start, so the first state emission finds
     * the views already wired.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        setTexts()
        setObservers()
    }

    private fun setConfirmButtonEnabled(isEnabled: Boolean) {
        binding.confirmButton.isEnabled = isEnabled
    }

    private fun setListeners() = with(binding) {
        // Resend and confirm make the same call and differ only in isResendNeed.
        resendText.setOnSingleClickListener { viewModel.onConfirmClick(isResendNeed = true, isEditing, addressObj) }
        confirmButton.setOnSingleClickListener { viewModel.onConfirmClick(isResendNeed = false, isEditing, addressObj) }
        otpView.otpInputView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Only edits made while the field has focus are forwarded, so text changed while
                // the field is unfocused does not reach the view model.
                if (otpView.otpInputView.isFocused) {
                    viewModel.setOTPCode(s = s.toString())
                }
            }
        })
        // Completion forwards the full code whether or not the field has focus, and the code is
        // assumed to be non-null.
        otpView.onOtpTextCompleted {
            viewModel.setOTPCode(s = it!!)
        }
    }

    private fun setObservers() {
        // Collect View State
        lifecycleScope.launch {
            // Collection pauses when the view drops below STARTED and resumes afterwards, and each
            // emission reapplies all three view properties.
            viewModel.state.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { state ->
                setRemainingSecondsText(seconds = state.timeOutSeconds)
                // This runs after setRemainingSecondsText, so state.isResendButtonEnabled
                // overrides the enabled value set there. For example, at 0 seconds with the flag
                // false, the text is underlined but cannot be tapped.
                setResendButtonEnabled(isEnabled = state.isResendButtonEnabled)
                setConfirmButtonEnabled(isEnabled = state.isConfirmButtonEnabled)
            }
        }
        // Collect UI Event
        lifecycleScope.launch {
            viewModel.uiEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect { event ->
                when (event) {
                    is AddressOTPValidationUiEvent.ConfirmSuccess -> {
                        // The callback receives the address as saved (the one passed in when the
                        // answer has none), and runs before the sheet closes.
                        onConfirm?.invoke(event.savedAddress ?: addressObj)
                        dismiss()
                    }
                    is AddressOTPValidationUiEvent.ShowError -> {
                        // The sheet is dismissed first, and the error notification is then shown
                        // from this fragment.
                        dismiss()
                        showNotification(
                            notificationType = NotificationType.ERROR,
                            message = event.message
                        )
                    }
                }
            }
        }
    }

    /**
     * At 30 seconds the countdown text is built with 30, coloured as primary text and disabled. At
     * 0 the "send again" text is shown underlined, in the secondary colour and enabled.
     */
    private fun setRemainingSecondsText(seconds: Long) = with(binding) {
        if (seconds == 0L) {
            resendText.setText(PzDataManager.pazaramaAppTextKeys.SEND_CODE_AGAIN, str(ResourcesR.string.pz_send_code_again))
            resendText.underline()
            resendText.setTextColor(color(ResourcesR.color.pzColorSecondary))
            resendText.isEnabled = true
        } else {
            // Looks up the remote text key first and uses the resource named pz_resend_code as a
            // fallback, formatted with seconds.
            resendText.text = getStringFromLocale(
                PzDataManager.pazaramaAppTextKeys.RESEND_CODE,
                null,
                ResourcesR.string::class.java,
                "pz_resend_code",
                seconds
            )
            // Clears the underline added in the zero branch, along with any other paint flags.
            resendText.paintFlags = 0
            resendText.setTextColor(color(ResourcesR.color.pzColorTextPrimary))
            resendText.isEnabled = false
        }
    }

    private fun setResendButtonEnabled(isEnabled: Boolean) {
        binding.resendText.isEnabled = isEnabled
    }

    private fun setTexts() = with(binding) {
        validationTitle.setText(PzDataManager.pazaramaAppTextKeys.IDENTITY_TITLE_OTP_VALIDATION, str(R.string.pz_address_validation_title))
        validationInfoDescription.setText(PzDataManager.pazaramaAppTextKeys.IDENTITY_TEXT_TWO_FACTOR_VALIDATION_SMS_INFO, str(R.string.pz_address_validation_via_sms_description))
        validationInfoValue.text = addressObj.phoneNumber
    }

    companion object {
        private const val ARG_ADDRESS_OBJ = "arg_address_obj"
        private const val ARG_IS_EDITING = "arg_editing"

        /**
         * The address and isEditing go into the bundle, so they survive recreation, while the
         * callback is only held as a field.
         */
        fun newInstance(isEditing: Boolean = false, addressObj: AddressObj, onConfirm: (addressObj: AddressObj) -> Unit): AddressOTPValidationBottomSheetFragment {
            return AddressOTPValidationBottomSheetFragment().apply {
                arguments = bundleOf(
                    ARG_ADDRESS_OBJ to addressObj,
                    ARG_IS_EDITING to isEditing,
                )
                this.onConfirm = onConfirm
            }
        }
    }
}
