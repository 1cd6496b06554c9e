package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.QuotaEarningResponse
import tr.com.seldefen.pazarama.network.response.QuotaEarningTypeResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * The Plus earnings: the summary per quota and one earning type's pages.
 */
interface PlusEarningRepository : BaseRepository {
    suspend fun getQuotaEarnings(): NetworkResult<List<QuotaEarningResponse>>

    suspend fun getQuotaTypeEarnings(
        earningType: Int?,
        quotaType: Int?,
        tabType: Int?,
        pageIndex: Int?,
        pageSize: Int?
    ): NetworkResult<QuotaEarningTypeResponse>
}
