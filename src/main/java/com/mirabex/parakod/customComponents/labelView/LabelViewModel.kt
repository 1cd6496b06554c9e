/*
 * Holds the label's text as LiveData of type Any.
 */
package com.mirabex.parakod.customComponents.labelView

import androidx.lifecycle.MutableLiveData

class LabelViewModel {
    val labelText: MutableLiveData<Any> = MutableLiveData()
}
