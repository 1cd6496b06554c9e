/*
 * Describes every state of a screen that loads a user's info, an installment list, installment
 * detail, installment card info, an order's credit card and an update of that card, as one sealed
 * type. Each request has a Success variant holding a nullable result and an Error variant holding
 * a message. Loading and Empty carry no data.
 */
package tr.com.seldefen.pazarama.haso.uiState

import tr.com.seldefen.pazarama.mapper.OrderInstalmentDetail
import tr.com.seldefen.pazarama.models.HasoInstallmentResponse
import tr.com.seldefen.pazarama.network.response.CardObject
import tr.com.seldefen.pazarama.network.response.InstallmentCardInformationResponse
import tr.com.seldefen.pazarama.network.response.UserHasoInfo

/**
 * Being sealed, a `when` that covers all fourteen subclasses needs no else branch, and adding a
 * variant makes such exhaustive `when` expressions fail to compile.
 */
sealed class PzHasoMyLimitViewState {
    data object Loading : PzHasoMyLimitViewState()
    data object Empty : PzHasoMyLimitViewState()

    /**
     * The result is nullable, so a success can still hold no payload, and consumers must handle
     * null apart from the Error state.
     */
    data class SuccessHasoUserInfo(val result: UserHasoInfo?) : PzHasoMyLimitViewState()
    data class ErrorHasoUserInfo(val error: String) : PzHasoMyLimitViewState()

    data class SuccessOrderInstallmentListResult(val result: HasoInstallmentResponse?) : PzHasoMyLimitViewState()
    data class ErrorOrderInstallmentListResult(val error: String) : PzHasoMyLimitViewState()

    data class SuccessOrderInstallmentDetail(val result: OrderInstalmentDetail?) : PzHasoMyLimitViewState()
    data class ErrorOrderInstallmentDetail(val error: String) : PzHasoMyLimitViewState()

    data class SuccessInstallmentCardInfo(val result: InstallmentCardInformationResponse?) : PzHasoMyLimitViewState()
    data class ErrorInstallmentCardInfo(val error: String) : PzHasoMyLimitViewState()

    data class SuccessOrderCreditCardInfo(val result: CardObject?) : PzHasoMyLimitViewState()
    data class ErrorOrderCreditCardInfo(val error: String) : PzHasoMyLimitViewState()

    /**
     * The result is typed Any?, so consumers get no type from the state and must cast it to read
     * anything specific.
     */
    data class SuccessUpdateOrderCreditCard(val result: Any?) : PzHasoMyLimitViewState()
    data class ErrorUpdateOrderCreditCard(val error: String) : PzHasoMyLimitViewState()
}
