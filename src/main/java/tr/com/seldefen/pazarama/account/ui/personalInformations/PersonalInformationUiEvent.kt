/*
 * Sealed set of one-off UI events, so the `when` in handlePersonalInfoUiEvent covers every case
 * without an else branch.
 */
package tr.com.seldefen.pazarama.account.ui.personalInformations

import tr.com.seldefen.pazarama.account.util.ValidationType
import tr.com.seldefen.pazarama.components.NotificationType

/**
 * UI event for [PersonalInformationFragment] instance.
 *
 * Handled via `PersonalInformationFragment.handlePersonalInfoUiEvent`.
 */
sealed interface PersonalInformationUiEvent {
    /**
     * The handler passes both fields straight to showNotification.
     */
    data class ShowNotification(
        val notificationType: NotificationType,
        val message: String,
    ) : PersonalInformationUiEvent

    /**
     * Makes the handler open the two-factor code bottom sheet.
     */
    data class TwoFactorEnabled(val validationType: ValidationType) : PersonalInformationUiEvent

    /**
     * Makes the handler uncheck the two-factor switch.
     */
    data object TwoFactorDisabled : PersonalInformationUiEvent
}
