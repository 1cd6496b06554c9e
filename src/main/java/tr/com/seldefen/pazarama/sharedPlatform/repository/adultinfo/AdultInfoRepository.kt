/*
 * Contract for the adult-status flow: reading whether the user is an adult, updating that flag and
 * fetching the agreement, each wrapped in a NetworkResult success or failure.
 */
package tr.com.seldefen.pazarama.sharedPlatform.repository.adultinfo

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AdultInfoModel
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface AdultInfoRepository: BaseRepository {
    suspend fun isUserAdult(): NetworkResult<AdultInfoModel>
    suspend fun updateUserAdultInfo(adultInfo: AdultInfoModel): NetworkResult<String>
    suspend fun getAdultAgreement(): NetworkResult<PzAgreement>
}
