package com.mirabex.parakod.customComponents.maximumRadioGroup

import androidx.lifecycle.MutableLiveData

class MaximumRadioGroupViewModel {
    /** The key of the checked button; empty until one is checked. */
    val inputValue = MutableLiveData<String>()
}
