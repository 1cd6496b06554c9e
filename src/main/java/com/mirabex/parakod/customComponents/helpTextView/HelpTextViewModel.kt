package com.mirabex.parakod.customComponents.helpTextView

import androidx.lifecycle.MutableLiveData

class HelpTextViewModel {
    /**
     * Starts with no value. The bound layout decides how an Any is shown.
     */
    val primary: MutableLiveData<Any> = MutableLiveData()
    val secondary: MutableLiveData<Any> = MutableLiveData()
}
