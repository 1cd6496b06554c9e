package tr.com.seldefen.pazarama.address.ui.otp

/**
 * Outcomes of the address OTP sheet: the address was saved with the code, or an error with its message.
 */
sealed interface AddressOTPValidationUiEvent {
    data object ConfirmSuccess : AddressOTPValidationUiEvent
    data class ShowError(val message: String) : AddressOTPValidationUiEvent
}
