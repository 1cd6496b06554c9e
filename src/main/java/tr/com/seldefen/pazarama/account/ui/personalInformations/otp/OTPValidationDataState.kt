package tr.com.seldefen.pazarama.account.ui.personalInformations.otp

/**
 * What the OTP validation sheet shows: the codes typed so far, the current page and the seconds
 * left before a code can be sent again. A page's button is enabled once its code is complete.
 */
data class OTPValidationDataState(
    val securityCode: String = "",
    val otpCode: String = "",
    val step: OTPValidationStep = OTPValidationStep.SECURITY_CODE,
    val remainingSeconds: Long = 0L,
) {
    val currentStep: OTPValidationStep
        get() = step

    val timeOutSeconds: Long
        get() = remainingSeconds

    val isContinueButtonEnabled: Boolean
        get() = step == OTPValidationStep.SECURITY_CODE && securityCode.length == CODE_LENGTH

    val isConfirmButtonEnabled: Boolean
        get() = step == OTPValidationStep.OTP_CODE && otpCode.length == CODE_LENGTH

    val isResendButtonEnabled: Boolean
        get() = remainingSeconds == 0L

    companion object {
        const val CODE_LENGTH = 6
    }
}
