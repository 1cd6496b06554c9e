package tr.com.seldefen.pazarama.account.ui.personalInformations

/**
 * Triggers the corresponding callback function based on the [PersonalInformationUiEvent]
 * argument passed to [PersonalInformationFragment] instance.
 *
 * @param event [PersonalInformationUiEvent]
 */
internal fun PersonalInformationFragment.handlePersonalInfoUiEvent(event: PersonalInformationUiEvent) {
    // The when has no else branch, so it must cover every subtype of the sealed event; a new event
    // will not compile until it is handled here.
    when (event) {
        is PersonalInformationUiEvent.TwoFactorEnabled ->
            showTwoFactorCodeBottomSheet(event.validationType)
        PersonalInformationUiEvent.TwoFactorDisabled -> {
            // Unchecks the switch when two-factor ends up disabled.
            binding.twoFactorSwitch.isChecked = false
        }
        is PersonalInformationUiEvent.ShowNotification -> {
            showNotification(
                event.notificationType,
                event.message,
            )
        }
    }
}
