/*
 * Models a Mernis lookup for the UI as either Loading or a result that holds a success flag, an
 * optional message and the response, which may be null.
 */
package tr.com.seldefen.pazarama.lottery.ui

import tr.com.seldefen.pazarama.network.response.PzLotteryMernisResponse

sealed class GetMernisViewState {

    object Loading : GetMernisViewState()

    data class GetMernisResult(
        var success: Boolean,
        var message: String? = null,
        var result: PzLotteryMernisResponse?
    ) : GetMernisViewState()
}
