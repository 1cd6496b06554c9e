package tr.com.seldefen.pazarama.lottery.ui

import tr.com.seldefen.pazarama.network.response.PzLotteryMernisResponse

/**
 * State of the Mernis identity update, as GetMernisViewState is for the lookup.
 */
sealed class PatchMernisViewState {

    object Loading : PatchMernisViewState()

    data class PatchMernisResult(
        var success: Boolean,
        var message: String? = null,
        var resultObj: PzLotteryMernisResponse?
    ) : PatchMernisViewState()
}
