package com.mirabex.parakod.facelift.creditcards.details.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mirabex.parakod.facelift.base.ComponentViewModel
import com.mirabex.parakod.facelift.creditcards.details.model.ActionModel

/** The action button of a card's detail page, as the card detail answer gives it ("button"). */
class ActionViewModel : ComponentViewModel() {

    private val actionModel = MutableLiveData<ActionModel?>()

    fun actionModel(): LiveData<ActionModel?> = actionModel

    fun setActionModel(model: ActionModel?) {
        actionModel.value = model
    }
}
