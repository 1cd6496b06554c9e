/*
 * Adapts the BFF service's enveloped responses into plain NetworkResult values for the adult-info
 * flow. Each method forwards a Failure's error unchanged and unwraps the envelope's data on
 * Success.
 */
package tr.com.seldefen.pazarama.sharedPlatform.repository.adultinfo

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AdultInfoModel
import tr.com.seldefen.pazarama.network.response.PzAgreement
import tr.com.seldefen.pazarama.sharedPlatform.api.SharedPlatformBFFService

class AdultInfoRepositoryImpl(
   private val bffService: SharedPlatformBFFService
): AdultInfoRepository {
    /**
     * A Success carries only the first agreement in the data list, so an empty or missing list
     * gives a Success with a null response, not a Failure.
     */
    override suspend fun getAdultAgreement(): NetworkResult<PzAgreement> {
        return when (val result = bffService.getAdultAgreement()) {
            is NetworkResult.Failure -> NetworkResult.Failure(error = result.error)
            is NetworkResult.Success -> NetworkResult.Success(
                response = result.response?.data?.firstOrNull()
            )
        }
    }

    override suspend fun isUserAdult(): NetworkResult<AdultInfoModel> {
        return when(val result = bffService.isUserAdult()) {
            is NetworkResult.Failure -> NetworkResult.Failure(error = result.error)
            is NetworkResult.Success -> NetworkResult.Success(response = result.response?.data)
        }
    }

    /**
     * The model is sent as given, and the data string that comes back may be null even when the
     * call succeeds.
     */
    override suspend fun updateUserAdultInfo(adultInfo: AdultInfoModel): NetworkResult<String> {
        return when(val result = bffService.updateIsAdultInfo(adultInfo)) {
            is NetworkResult.Failure -> NetworkResult.Failure(error = result.error)
            is NetworkResult.Success -> NetworkResult.Success(response = result.response?.data)
        }
    }
}
