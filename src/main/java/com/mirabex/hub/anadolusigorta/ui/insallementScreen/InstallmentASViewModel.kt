package com.mirabex.hub.anadolusigorta.ui.insallementScreen

import androidx.lifecycle.viewModelScope
import com.mirabex.hub.anadolusigorta.base.BaseViewModel
import com.mirabex.hub.anadolusigorta.network.UseCaseResult
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentRequest
import kotlinx.coroutines.launch

class InstallmentASViewModel : BaseViewModel() {

    /**
     * Posts the installment options of the first group the service returns. A body with success
     * false becomes NetworkError with its rError message; a null body posts nothing.
     */
    fun getInstallments(body: PaymentInstallmentRequest) {
        loading.value = true
        viewModelScope.launch {
            val result = repository?.getInstallments(body)
            loading.value = false
            when (result) {
                is UseCaseResult.Success -> {
                    result.data.body()?.let {
                        if (it.success) {
                            state.value = InstallmentASState.Installments(it.insList.firstOrNull()?.value.orEmpty())
                        } else {
                            state.value = InstallmentASState.NetworkError(it.rError?.message.orEmpty())
                        }
                    }
                }
                is UseCaseResult.NetworkError -> {
                    state.value = InstallmentASState.NetworkError(result.message)
                }
                else -> {}
            }
        }
    }
}
