package com.mirabex.parakod.customComponents.maximumComboBox

import androidx.lifecycle.MutableLiveData

class MaximumComboBoxViewModel {

    /**
     * Callers can post values but cannot replace the instance itself.
     */
    var liveData: MutableLiveData<Any> = MutableLiveData()
        private set

}
