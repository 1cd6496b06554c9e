package tr.com.seldefen.pazarama.address.ui.otp

/**
 * What the address OTP sheet shows: the code typed so far and the seconds left before a new code
 * may be asked for. Confirm is enabled once the code is complete.
 */
data class AddressOTPValidationState(
    val otpCode: String = "",
    val timeOutSeconds: Long = 0L,
) {
    val isResendButtonEnabled: Boolean
        get() = timeOutSeconds == 0L

    val isConfirmButtonEnabled: Boolean
        get() = otpCode.length == CODE_LENGTH

    companion object {
        const val CODE_LENGTH = 6
    }
}
