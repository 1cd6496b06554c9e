/*
 * Holds a card detail switch's label, change callback and visibility; switchState starts false
 * unless supplied.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

data class CardDetailSwitchUIModel(
    val switchText : String,
    val switchChanged : (Boolean) -> Unit,
    val showSwitch : LiveData<Boolean>,
    val switchState : MutableLiveData<Boolean> = MutableLiveData(false)
)
