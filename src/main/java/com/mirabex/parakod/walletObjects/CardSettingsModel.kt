/*
 * Immutable pair of an akilKey string and its boolean value.
 */
package com.mirabex.parakod.walletObjects

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class CardSettingsModel(val akilKey: String, val value: Boolean)
