package com.mirabex.parakod.facelift.creditcards.details.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mirabex.parakod.facelift.base.ComponentViewModel
import com.mirabex.parakod.facelift.creditcards.details.model.SetDomesticCardSettingsUIModel

/** The domestic-use switch of a card's detail page: its title, state and restriction. */
class CardDetailsDomesticSettingsViewModel : ComponentViewModel() {

    private val domesticSettings = MutableLiveData<SetDomesticCardSettingsUIModel>()

    fun domesticSettings(): LiveData<SetDomesticCardSettingsUIModel> = domesticSettings

    fun setDomesticCardSettings(model: SetDomesticCardSettingsUIModel) {
        domesticSettings.value = model
    }
}
