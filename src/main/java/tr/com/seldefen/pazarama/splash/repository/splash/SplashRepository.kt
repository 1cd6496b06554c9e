/*
 * Declares the contract for the splash-screen data calls: a version check, content texts fetched
 * by a cache time, and the splash image and app icon, each returning a NetworkResult.
 */
package tr.com.seldefen.pazarama.splash.repository.splash

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.splash.ResponseCheckVersion
import tr.com.seldefen.pazarama.network.response.splash.SplashAndIconResponse
import tr.com.seldefen.pazarama.room.entity.PzAppContentParameterResponse
import tr.com.seldefen.pazarama.ui.base.BaseRepository

interface SplashRepository : BaseRepository {

    suspend fun checkAppVersion(): NetworkResult<ResponseCheckVersion>

    /**
     * The cacheTime string is passed to the data source as it is.
     */
    suspend fun getAppContentTexts(cacheTime: String): NetworkResult<PzAppContentParameterResponse>

    suspend fun getSplashImageAndAppIcon(): NetworkResult<SplashAndIconResponse>


}
