/*
 * Contract for the home screen's data fetches, with each call a suspend function returning a
 * NetworkResult. Most calls keep the PazaramaResponse envelope. The walkthrough call returns its
 * payload directly, and that payload may be null.
 */
package tr.com.seldefen.pazarama.home.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.HasoInfoResponse
import tr.com.seldefen.pazarama.network.response.ParametersResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.PlusSubscriptionBannerResponse
import tr.com.seldefen.pazarama.network.response.WheelResponse
import tr.com.seldefen.pazarama.network.response.worktrough.WalkthroughResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface HomeRepository : BaseRepository {

    suspend fun getWheelStatus(): NetworkResult<PazaramaResponse<WheelResponse>>

    suspend fun getParameters(): NetworkResult<PazaramaResponse<List<ParametersResponse>>>

    suspend fun getBannerSubscriptionStatus(): NetworkResult<PazaramaResponse<PlusSubscriptionBannerResponse>>

    suspend fun getHasoInfo(): NetworkResult<PazaramaResponse<HasoInfoResponse>>

    /**
     * type is forwarded to the backend unchanged.
     */
    suspend fun getWalkthroughList(type: Int): NetworkResult<WalkthroughResponse?>
}
