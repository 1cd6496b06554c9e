package tr.com.seldefen.pazarama.address.ui.otp

import tr.com.seldefen.pazarama.network.response.AddressObj

/**
 * Outcomes of the address OTP sheet: the address was saved with the code (the saved address as the
 * backend answers it), or an error with its message.
 */
sealed interface AddressOTPValidationUiEvent {
    data class ConfirmSuccess(val savedAddress: AddressObj?) : AddressOTPValidationUiEvent
    data class ShowError(val message: String) : AddressOTPValidationUiEvent
}
