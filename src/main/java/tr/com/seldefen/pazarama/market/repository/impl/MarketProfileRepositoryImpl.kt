/*
 * Fetches the subscription banner for the profile area through the general BFF service rather than
 * MarketBffService.
 */
package tr.com.seldefen.pazarama.market.repository.impl

import tr.com.seldefen.pazarama.market.repository.ProfileRepository
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.network.services.PazaramaBFFService

class MarketProfileRepositoryImpl(
    private val pzService: PazaramaBFFService
):ProfileRepository {
    /**
     * The declared return type is nullable, so callers must handle a null result as well as the
     * NetworkResult states.
     */
    override suspend fun getPlusSubscriptionBanner(): NetworkResult<PazaramaResponse<PlusSubscriptionBannerResponse>>? =
        pzService.getPlusSubscriptionBanner()
}
