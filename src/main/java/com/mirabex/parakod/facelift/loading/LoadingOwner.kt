package com.mirabex.parakod.facelift.loading

import androidx.lifecycle.MutableLiveData

/** Holds whether its screen shows the loading dialog. */
interface LoadingOwner : DialogOwner {
    var loading: MutableLiveData<Boolean>

    fun showLoading()

    fun dismissLoading()
}
