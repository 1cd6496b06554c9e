package tr.com.seldefen.pazarama.account.ui.agreements.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.AgreementParentItem
import tr.com.seldefen.pazarama.network.response.ApprovedLinksResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

/**
 * The user's agreements: grouped, approved and updated.
 */
interface MyAgreementsRepository : BaseRepository {
    suspend fun getAgreementsWithGroup(): NetworkResult<PazaramaResponse<List<AgreementParentItem>>>

    suspend fun getApprovedLinks(): NetworkResult<PazaramaResponse<ApprovedLinksResponse>>

    suspend fun getUpdatedAgreements(): NetworkResult<PazaramaResponse<ApprovedLinksResponse>>
}
