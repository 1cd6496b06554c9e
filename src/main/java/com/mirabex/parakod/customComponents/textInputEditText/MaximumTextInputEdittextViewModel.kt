/*
 * Holds the input value as live data for the compound view's layout binding.
 */
package com.mirabex.parakod.customComponents.textInputEditText

import androidx.lifecycle.MutableLiveData

class MaximumTextInputEdittextViewModel {
    val inputValue = MutableLiveData<String>()
}
