package com.mirabex.parakod.facelift.creditcards.details.viewmodels.util

/** The end of a switch handler chain: a change goes no further. */
class ShowCardInfoNoOpSwitchHandler : ShowCardInfoSwitchHandler {

    override fun onSwitchChanged(show: Boolean) {}
}
