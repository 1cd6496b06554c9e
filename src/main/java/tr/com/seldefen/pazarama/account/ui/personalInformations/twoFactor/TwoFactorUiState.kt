package tr.com.seldefen.pazarama.account.ui.personalInformations.twoFactor

/**
 * What the two-factor code sheet shows: the code typed so far and the seconds left before a new
 * code can be asked for. Confirm is enabled once the code is complete, resend once the time is up.
 */
data class TwoFactorUiState(
    val otpCode: String = "",
    val timeOutMilliSeconds: Long = 0L,
) {
    val isConfirmButtonEnabled: Boolean
        get() = otpCode.length == CODE_LENGTH

    val isResendButtonEnabled: Boolean
        get() = timeOutMilliSeconds == 0L

    companion object {
        const val CODE_LENGTH = 6
    }
}
