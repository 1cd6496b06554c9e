package com.mirabex.parakod.facelift.creditcards.details.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The card detail host's state shared with its card detail page: [refreshEvent] is set when the
 * host asks the page to load the card's details again.
 */
class FaceLiftCardDetailsHostViewModel : ViewModel() {
    val refreshEvent = MutableLiveData<Boolean>()
}
