package com.mirabex.parakod.customComponents.summaryItemView

import androidx.lifecycle.MutableLiveData

class SummaryItemViewModel {
    val title = MutableLiveData<String>()
    val value = MutableLiveData<String>()
}
