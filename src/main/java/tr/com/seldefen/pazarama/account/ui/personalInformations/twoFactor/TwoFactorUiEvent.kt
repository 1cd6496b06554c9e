package tr.com.seldefen.pazarama.account.ui.personalInformations.twoFactor

/**
 * Outcomes of the two-factor code sheet: the code was confirmed, or an error with its message.
 */
sealed interface TwoFactorUiEvent {
    data object ConfirmCode : TwoFactorUiEvent
    data class ShowError(val message: String) : TwoFactorUiEvent
}
