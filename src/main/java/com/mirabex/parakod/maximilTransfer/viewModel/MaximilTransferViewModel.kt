package com.mirabex.parakod.maximilTransfer.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.maximilTransfer.flow.MaximilDetailFlow
import com.mirabex.parakod.network.NetworkResult

/**
 * State of the MaxiMil transfer form: the customer's cards with their MaxiMil balances (loaded
 * once, when the view model is made) and whether the form can go on. Continue is enabled when a
 * card is selected, the recipient card number has its 16 digits and the amount is above zero.
 */
class MaximilTransferViewModel(flow: MaximilDetailFlow) : ViewModel() {

    private val detailResult = MutableLiveData<NetworkResult<MaximilDetailFlow.Result>>()
    val maximilDetailResult: LiveData<NetworkResult<MaximilDetailFlow.Result>> = detailResult

    private val enabled = MutableLiveData(false)
    val buttonEnabled: LiveData<Boolean> = enabled

    private var cardNumber = ""
    private var amount = ""
    private var description = ""
    private var selectedCardNo = ""

    init {
        flow.sendRequest { detailResult.value = it }
    }

    fun setCardNumber(value: String) {
        cardNumber = value
        updateButton()
    }

    fun setAmount(value: String) {
        amount = value
        updateButton()
    }

    fun setDescription(value: String) {
        description = value
        updateButton()
    }

    fun setSelectedCardNo(value: String) {
        selectedCardNo = value
        updateButton()
    }

    private fun updateButton() {
        enabled.value = selectedCardNo.isNotEmpty() &&
                cardNumber.count { it.isDigit() } == 16 &&
                (amount.toDoubleOrNull() ?: 0.0) > 0.0
    }

    class MaximilDetailViewModelFactory(private val flow: MaximilDetailFlow) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = MaximilTransferViewModel(flow) as T
    }
}
