/*
 * Exposes the Plus subscription banner fetch, whose result is nullable, so callers must handle
 * null as well as each NetworkResult case.
 */
package tr.com.seldefen.pazarama.market.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse

interface ProfileRepository {
    suspend fun getPlusSubscriptionBanner(): NetworkResult<PazaramaResponse<PlusSubscriptionBannerResponse>>?
}
