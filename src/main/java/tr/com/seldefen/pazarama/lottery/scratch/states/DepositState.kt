/*
 * Models the deposit flow's UI states as a sealed class, so a when over DepositState must cover
 * each state. Error's message is a var and stays mutable.
 */
package tr.com.seldefen.pazarama.lottery.scratch.states

import tr.com.seldefen.pazarama.network.response.DoPaymentResponseItem
import tr.com.seldefen.pazarama.utils.Resource

sealed class DepositState {
    object Loading : DepositState()
    object Empty : DepositState()
    data class Success(val result: DoPaymentResponseItem?) : DepositState()
    data class DoPayment(val result: Resource<DoPaymentResponseItem?>) : DepositState()
    data class Error(var message: String) : DepositState()
}
