package tr.com.seldefen.pazarama.account.ui.personalInformations.otp

/**
 * The pages of the OTP validation sheet, in page order: first the code sent to the current
 * contact, then the code sent to the new phone number.
 */
enum class OTPValidationStep {
    SECURITY_CODE,
    OTP_CODE
}
