package com.mirabex.hub.anadolusigorta.ui.insallementScreen

import com.mirabex.hub.anadolusigorta.base.VMState
import com.mirabex.hub.anadolusigorta.ui.model.payment.PaymentInstallmentModel

sealed interface InstallmentASState : VMState {
    class Installments(val installments: List<PaymentInstallmentModel>) : InstallmentASState
    class NetworkError(val message: String) : InstallmentASState
}
