/*
 * Holds the input text as LiveData whose reference cannot be replaced from outside.
 */
package com.mirabex.parakod.customComponents.maximumComboBox

import androidx.lifecycle.MutableLiveData

class MaximumComboBoxViewModel {

    var inputValue: MutableLiveData<String> = MutableLiveData()
        private set

}
