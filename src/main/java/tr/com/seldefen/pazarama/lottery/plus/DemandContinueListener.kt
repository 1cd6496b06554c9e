package tr.com.seldefen.pazarama.lottery.plus

import tr.com.seldefen.pazarama.network.response.CancellationInformationQueryResponse

/**
 * Told when the user goes on with a Plus cancellation demand: the chosen reason, the comment and
 * the cancellation information the sheet was opened with.
 */
interface DemandContinueListener {
    fun onDemandContinue(
        demand: String?,
        demandComment: String?,
        cancelInfo: CancellationInformationQueryResponse?
    )
}
