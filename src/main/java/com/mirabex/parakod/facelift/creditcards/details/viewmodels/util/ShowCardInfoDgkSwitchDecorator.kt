package com.mirabex.parakod.facelift.creditcards.details.viewmodels.util

import com.mirabex.parakod.facelift.creditcards.details.dgk.DgkViewModel
import java.lang.ref.WeakReference

/**
 * Turning the switch on asks for the card's DGK (CVV2) after the wrapped handler has run; turning
 * it off does nothing more. The view model is held weakly, as in the show/hide decorator.
 */
class ShowCardInfoDgkSwitchDecorator(
    dgkViewModel: DgkViewModel,
    decoratedShowCardInfoHandler: ShowCardInfoSwitchHandler? = null
) : ShowCardInfoSwitchDecorator(decoratedShowCardInfoHandler) {

    private val dgkViewModelRef: WeakReference<DgkViewModel> = WeakReference(dgkViewModel)

    override fun onSwitchChanged(show: Boolean) {
        super.onSwitchChanged(show)
        if (show) dgkViewModelRef.get()?.onDcvv2Requested()
    }
}
