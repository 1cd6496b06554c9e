/*
 * UI state for one domestic card setting row, with switch state and identifiers.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

data class SetDomesticCardSettingsUIModel(
    val title: String,
    val initialSwitchStatus: Boolean,
    val showSwitch: Boolean,
    val restrictionId: String,
    val cardToken: String
)
