/*
 * Holds the date text as LiveData whose reference is fixed outside the class.
 */
package com.mirabex.parakod.customComponents.maximumDatePicker

import androidx.lifecycle.MutableLiveData

class MaximumDateBoxViewModel {

    var inputValue: MutableLiveData<String> = MutableLiveData()
        private set

}
