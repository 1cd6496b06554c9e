package com.mirabex.parakod.cashback.detail

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.cashback.detail.date.CashbackDateModel
import com.mirabex.parakod.network.NetworkResult
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Holds the latest state of the cashback request and builds the months the screen offers: this
 * month and the eleven before it, newest first.
 */
class CashBackDetailViewModel(
    application: Application,
    private val cashBackDetailFlow: CashBackDetailFlow
) : AndroidViewModel(application) {

    private val resultLiveData = MutableLiveData<NetworkResult<*>>()
    val cashbackDetailResult: LiveData<NetworkResult<*>> = resultLiveData

    fun fetchCashbackDetail(req: CashBackDetailFlow.CashBackReq) {
        cashBackDetailFlow.sendRequest(req) { resultLiveData.value = it }
    }

    fun createDateList(context: Context): ArrayList<CashbackDateModel> {
        val locale = context.resources.configuration.locales[0] ?: Locale.getDefault()
        val format = SimpleDateFormat("MMMM yyyy", locale)
        val calendar = Calendar.getInstance()
        val list = ArrayList<CashbackDateModel>()
        repeat(12) {
            list.add(CashbackDateModel(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, format.format(calendar.time)))
            calendar.add(Calendar.MONTH, -1)
        }
        return list
    }

    class CashBackDetailViewModelFactory(
        private val application: Application,
        private val cashBackDetailFlow: CashBackDetailFlow
    ) : ViewModelProvider.AndroidViewModelFactory(application) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return CashBackDetailViewModel(application, cashBackDetailFlow) as T
        }
    }
}
