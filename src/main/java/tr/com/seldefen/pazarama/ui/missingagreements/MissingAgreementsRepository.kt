package tr.com.seldefen.pazarama.ui.missingagreements

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface MissingAgreementsRepository : BaseRepository {
    suspend fun checkMissingAgreements(userId: String): NetworkResult<PazaramaResponse<List<PzAgreement>>>?

    suspend fun checkNewMissingAgreements(): NetworkResult<PazaramaResponse<List<PzAgreement>>>?

    suspend fun approveAgreements(agreementIdList: List<String>): NetworkResult<PazaramaResponse<String>>?
}
