/*
 * Shows one step of entering a one-time code and passes what the user types to a callback supplied
 * by the caller. newInstance stores the step, the new phone number, the validation type and the
 * callback in plain fields, so it must run before the view exists. onViewCreated reads those
 * fields in setTexts, which picks the title, the info message and the contact to display. It then
 * wires the input so that code text reaches onTypeOtpCode. The input is emptied whenever the
 * fragment pauses.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations.otp

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountFragmentOtpValidationStepBinding
import tr.com.seldefen.pazarama.account.util.ValidationType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.extensions.maskPhoneNumber
import tr.com.seldefen.pazarama.extensions.str
import tr.com.seldefen.pazarama.utils.viewBinding

internal class OTPValidationStepFragment :
    Fragment(R.layout.pz_account_fragment_otp_validation_step) {

    private val binding by viewBinding(PzAccountFragmentOtpValidationStepBinding::bind)

    /**
     * These three fields are set only by newInstance and stay null if the fragment is built any
     * other way.
     */
    private var step: OTPValidationStep? = null
    private var newPhoneNumber: String? = null
    private var validationType: ValidationType? = null
    /**
     * Receives the code text typed so far, or the full code once the input reports completion.
     */
    internal var onTypeOtpCode: ((String) -> Unit)? = null

    private fun setListeners() = with(binding) {
        otpView.apply {
            otpInputView.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                    }

                    override fun afterTextChanged(s: Editable?) {
                        // Text changes made while the input is not focused are not forwarded, so
                        // text set from code is kept out of the callback.
                        if (otpView.otpInputView.isFocused) {
                            onTypeOtpCode?.invoke(s.toString())
                        }
                    }
                }
            )

            // Completion is forwarded through the same callback as individual edits.
            this.onOtpTextCompleted { code ->
                onTypeOtpCode?.invoke(code)
            }
        }
    }

    private fun setTexts() = with(binding) {
        // The SECURITY_CODE step with Email gets the email title, and SECURITY_CODE with Sms gets
        // the old-number title; every other case, including a null type, falls to the new-number
        // title.
        otpValidationTitle.text =
            if (step == OTPValidationStep.SECURITY_CODE && validationType is ValidationType.Email) {
                PzDataManager.pazaramaAppTextKeys.IDENTITY_TITLE_VALIDATION_METHOD_EMAIL.getLocaleText(
                    str(R.string.pz_account_otp_validation_methods_email_step_one)
                )
            } else if (step == OTPValidationStep.SECURITY_CODE && validationType is ValidationType.Sms) {
                PzDataManager.pazaramaAppTextKeys.IDENTITY_TITLE_VALIDATION_OLD_PHONE_NUMBER.getLocaleText(
                    str(R.string.pz_account_otp_validation_methods_gsm_step_one)
                )
            } else {
                PzDataManager.pazaramaAppTextKeys.IDENTITY_TITLE_VALIDATION_NEW_PHONE_NUMBER.getLocaleText(
                    str(R.string.pz_account_otp_validation_methods_gsm_step_two)
                )
            }

        // Only SECURITY_CODE with Email gets the email message, and every other combination shows
        // the GSM message.
        otpValidationInfoMessage.text =
            if (step == OTPValidationStep.SECURITY_CODE && validationType is ValidationType.Email) {
                PzDataManager.pazaramaAppTextKeys.IDENTITY_TEXT_VALIDATION_EMAIL_INFO.getLocaleText(
                    str(R.string.pz_account_otp_validation_email_info_message)
                )
            } else {
                PzDataManager.pazaramaAppTextKeys.IDENTITY_TEXT_VALIDATION_GSM_INFO.getLocaleText(
                    str(R.string.pz_account_otp_validation_gsm_info_message)
                )
            }

        otpValidationInfo.text = if (step == OTPValidationStep.SECURITY_CODE) {
            // The Email address is shown as given, the Sms number is masked, and any other type
            // shows an empty string.
            when (val type = validationType) {
                is ValidationType.Email -> {
                    type.value
                }

                is ValidationType.Sms -> {
                    type.value.maskPhoneNumber()
                }

                else -> ""
            }
        } else {
            // Outside SECURITY_CODE, the number passed to newInstance is shown unmasked.
            newPhoneNumber
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing on pause means the input is empty when the user comes back to the step.
        binding.otpView.otpInputView.text?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setTexts()
        setListeners()
    }

    companion object {
        /**
         * Creates the fragment and sets every field before it is attached, since setTexts reads
         * them in onViewCreated.
         */
        fun newInstance(
            step: OTPValidationStep,
            newPhoneNumber: String,
            validationType: ValidationType,
            onTypeOtpCode: (String) -> Unit
        ): OTPValidationStepFragment {
            val fragment = OTPValidationStepFragment()
            fragment.step = step
            fragment.newPhoneNumber = newPhoneNumber
            fragment.validationType = validationType
            fragment.onTypeOtpCode = onTypeOtpCode
            return fragment
        }
    }
}
