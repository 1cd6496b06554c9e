/*
 * Serializable setting row whose only mutable field, IsSwitchOn, is rewritten when its checkbox
 * toggles.
 */
package com.mirabex.parakod.cardsettings.model

import java.io.Serializable

data class SubSettingItem(
    val Id: Int,
    val Title: String,
    val Otc: Int,
    val Mcc: Int,
    var IsSwitchOn: Boolean,
    val Display: Boolean,
    val Value: String
) : Serializable
