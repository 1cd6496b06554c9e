/*
 * One-off results the OTP validation screen reports: an error message, or a confirmed success.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations.otp

internal sealed interface OTPValidationUiEvent {
    data class ShowError(val message: String) : OTPValidationUiEvent
    data object ConfirmSuccess : OTPValidationUiEvent
}
