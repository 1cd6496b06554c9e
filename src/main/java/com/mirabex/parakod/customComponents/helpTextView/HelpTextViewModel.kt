/*
 * Holds title and text LiveData, typed Any, for the help layout.
 */
package com.mirabex.parakod.customComponents.helpTextView

import androidx.lifecycle.MutableLiveData

class HelpTextViewModel {
    val title: MutableLiveData<Any> = MutableLiveData()
    val text: MutableLiveData<Any> = MutableLiveData()
}
