/*
 * Callback contract that receives the new on or off state of the card-info switch.
 */
package com.mirabex.parakod.facelift.creditcards.details.viewmodels.util

interface ShowCardInfoSwitchHandler {

    fun onSwitchChanged(show: Boolean)

}
