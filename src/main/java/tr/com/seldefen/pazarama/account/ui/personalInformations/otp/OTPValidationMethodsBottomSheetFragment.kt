package tr.com.seldefen.pazarama.account.ui.personalInformations.otp

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import tr.com.seldefen.pazarama.account.R
import tr.com.seldefen.pazarama.account.databinding.PzAccountBottomSheetOtpValidationMethodsBinding
import tr.com.seldefen.pazarama.extensions.getStringFromLocale
import tr.com.seldefen.pazarama.extensions.setOnSingleClickListener
import tr.com.seldefen.pazarama.ui.base.bottomsheet.RoundedBottomSheetDialogFragment
import tr.com.seldefen.pazarama.utils.viewBinding

/**
 * Lets the user choose where a verification code goes: SMS or e-mail. For a phone number change
 * ([forPhoneVerification]) the options explain the code sent for verification; otherwise they
 * explain two-factor delivery. A choice runs its callback; the sheet stays open until the caller
 * closes it (the OTP sheet replaces it, or an error dismisses it).
 */
class OTPValidationMethodsBottomSheetFragment :
    RoundedBottomSheetDialogFragment(R.layout.pz_account_bottom_sheet_otp_validation_methods) {

    private val binding by viewBinding(PzAccountBottomSheetOtpValidationMethodsBinding::bind)

    private val forPhoneVerification: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getBoolean(KEY_FOR_PHONE_VERIFICATION) ?: false
    }

    private val description: String by lazy(LazyThreadSafetyMode.NONE) {
        arguments?.getString(KEY_DESCRIPTION).orEmpty()
    }

    /** Held only in memory: after the system recreates the sheet the options do nothing. */
    private var onSmsVerificationClick: (() -> Unit)? = null
    private var onEmailVerificationClick: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.text = "TWO_FACTOR_TITLE".getStringFromLocale(resourceName = "pz_account_two_factor_title")
            this.description.text = this@OTPValidationMethodsBottomSheetFragment.description
            smsTitle.text = "VIA_SMS".getStringFromLocale(resourceName = "pz_account_two_factor_via_sms_title")
            emailTitle.text = "VIA_EMAIL".getStringFromLocale(resourceName = "pz_account_two_factor_via_email_title")
            if (forPhoneVerification) {
                smsDescription.text = "OTP_GSM_INFO".getStringFromLocale(resourceName = "pz_account_otp_validation_gsm_info_message")
                emailDescription.text = "OTP_EMAIL_INFO".getStringFromLocale(resourceName = "pz_account_otp_validation_email_info_message")
            } else {
                smsDescription.text = "VIA_SMS_DESCRIPTION".getStringFromLocale(resourceName = "pz_account_two_factor_via_sms_description")
                emailDescription.text = "VIA_EMAIL_DESCRIPTION".getStringFromLocale(resourceName = "pz_account_two_factor_via_email_description")
            }
            smsOption.setOnSingleClickListener { onSmsVerificationClick?.invoke() }
            emailOption.setOnSingleClickListener { onEmailVerificationClick?.invoke() }
        }
    }

    companion object {
        private const val KEY_FOR_PHONE_VERIFICATION = "key_for_phone_verification"
        private const val KEY_DESCRIPTION = "key_description"

        fun newInstance(
            forPhoneVerification: Boolean,
            description: String,
            onSmsVerificationClick: () -> Unit,
            onEmailVerificationClick: () -> Unit,
        ) = OTPValidationMethodsBottomSheetFragment().apply {
            arguments = bundleOf(
                KEY_FOR_PHONE_VERIFICATION to forPhoneVerification,
                KEY_DESCRIPTION to description
            )
            this.onSmsVerificationClick = onSmsVerificationClick
            this.onEmailVerificationClick = onEmailVerificationClick
        }
    }
}
