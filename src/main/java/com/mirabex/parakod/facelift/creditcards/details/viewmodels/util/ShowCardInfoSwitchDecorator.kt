/*
 * Base decorator that forwards each switch change to the wrapped handler, or does nothing when
 * none is given.
 */
package com.mirabex.parakod.facelift.creditcards.details.viewmodels.util

open class ShowCardInfoSwitchDecorator(
    private val decoratedShowCardInfoHandler: ShowCardInfoSwitchHandler?
) : ShowCardInfoSwitchHandler {

    override fun onSwitchChanged(show: Boolean) {
        decoratedShowCardInfoHandler?.onSwitchChanged(show)
    }


}
