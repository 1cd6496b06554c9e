/*
 * Chains a switch handler that, after the wrapped handler runs, writes the new switch state into
 * the card info view model's LiveData.
 */
package com.mirabex.parakod.facelift.creditcards.details.viewmodels.util

import androidx.lifecycle.MutableLiveData

import com.mirabex.parakod.facelift.creditcards.details.viewmodels.CardDetailsCardInfoViewModel

import java.lang.ref.WeakReference

class ShowCardInfoShowHideSwitchDecorator(
    cardInfoViewModel: CardDetailsCardInfoViewModel,
    decoratedShowCardInfoHandler: ShowCardInfoSwitchHandler? =null
) : ShowCardInfoSwitchDecorator(decoratedShowCardInfoHandler) {

    /**
     * Held weakly; once the view model is gone, switch changes skip the LiveData write.
     */
    private val cardInfoViewModelRef: WeakReference<CardDetailsCardInfoViewModel> = WeakReference(cardInfoViewModel)

    override fun onSwitchChanged(show: Boolean) {
        super.onSwitchChanged(show)
        val showCardInfo: MutableLiveData<Boolean>? = cardInfoViewModelRef.get()?.showCardInfoLiveData()
        showCardInfo?.value = show
    }

}
