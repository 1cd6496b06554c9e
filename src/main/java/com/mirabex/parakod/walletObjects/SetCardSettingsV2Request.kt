/*
 * Request body pairing one card token with the settings items to apply.
 */
package com.mirabex.parakod.walletObjects

data class SetCardSettingsV2Request(
    val cardToken: String,
    val cardSettingsItemList: List<CardSettingsModel>
)
