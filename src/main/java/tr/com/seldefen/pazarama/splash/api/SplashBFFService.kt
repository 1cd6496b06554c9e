/*
 * Retrofit declarations for the backend calls made around splash: app content parameter texts, the
 * splash image, a version check, and the combined splash image and icons. Each call is a suspend
 * GET whose result comes wrapped in NetworkResult around a PazaramaResponse payload.
 */
package tr.com.seldefen.pazarama.splash.api

import retrofit2.http.GET
import retrofit2.http.Query
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.splash.ResponseCheckVersion
import tr.com.seldefen.pazarama.network.response.splash.SplashAndIconResponse
import tr.com.seldefen.pazarama.network.response.splash.SplashImageResponse
import tr.com.seldefen.pazarama.room.entity.PzAppContentParameterResponse

interface SplashBFFService {
    /**
     * The cacheTime argument is sent as the Version query parameter, and GroupCode chooses which
     * group of parameters is requested.
     */
    @GET("/v2/common/getappcontentParameterlist")
    suspend fun getAppContentTexts(
        @Query("Version") cacheTime: String,
        @Query("GroupCode") groupCode: Int
    ): NetworkResult<PazaramaResponse<PzAppContentParameterResponse>>

    @GET("/v2/appSplash/getMobileSplash")
    suspend fun getSplashImage(): NetworkResult<PazaramaResponse<SplashImageResponse>>

    @GET("/v2/version/checkVersionV2")
    suspend fun checkAppVersion(): NetworkResult<PazaramaResponse<ResponseCheckVersion>>

    /**
     * This call uses the v3 path, while the other three use v2.
     */
    @GET("/v3/parameter/getMobileSplashAndIcons")
    suspend fun getSplashImageAndAppIcon(): NetworkResult<PazaramaResponse<SplashAndIconResponse>>
}
