package tr.com.seldefen.pazarama.lottery.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.CampaignGetList
import tr.com.seldefen.pazarama.network.response.PlusCampaign
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * Plus digital campaigns: the coupon of a code type and the list of codes already given.
 */
interface PlusCampaignRepository : BaseRepository {
    suspend fun getDigitalCampaign(
        codeType: Int?,
        isNewMember: Boolean?,
        subscriptionType: Int?
    ): NetworkResult<PlusCampaign>

    suspend fun getDigitalCampaignList(codeType: Int?): NetworkResult<List<CampaignGetList>>
}
