/*
 * Sealed states for a deposit-money screen: loading, an error message, a nullable payment result,
 * or the payment call's Resource.
 */
package tr.com.seldefen.pazarama.haso.uiState

import tr.com.seldefen.pazarama.network.response.DoPaymentResponse
import tr.com.seldefen.pazarama.utils.Resource

sealed class HasoDepositMoneyState {
    data class Success(val result: DoPaymentResponse?) : HasoDepositMoneyState()
    data class Error(var message: String) : HasoDepositMoneyState()
    /**
     * Keeps the whole Resource wrapper rather than an unwrapped response.
     */
    data class DoPayment(val result: Resource<DoPaymentResponse?>) : HasoDepositMoneyState()
    data object Loading : HasoDepositMoneyState()
}
