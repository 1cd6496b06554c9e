package com.mirabex.parakod.facelift.loading

import android.os.Looper
import androidx.lifecycle.MutableLiveData

class DefaultLoadingOwner : LoadingOwner {
    override var loading: MutableLiveData<Boolean> = MutableLiveData()

    override fun showLoading() = set(true)

    override fun dismissLoading() = set(false)

    /** Set at once on the main thread, posted from any other (flows answer on worker threads). */
    private fun set(value: Boolean) {
        if (Looper.myLooper() == Looper.getMainLooper()) loading.value = value else loading.postValue(value)
    }
}
