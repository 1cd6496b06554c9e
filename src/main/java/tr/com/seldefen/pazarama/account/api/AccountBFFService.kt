/*
 * Declares a suspending Retrofit GET for the current user's available relations, whose response is
 * a PazaramaResponse of UserRelationResult wrapped in NetworkResult.
 */
package tr.com.seldefen.pazarama.account.api

import retrofit2.http.GET

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.response.PazaramaResponse
import tr.com.seldefen.pazarama.network.response.UserRelationResult

interface AccountBFFService {

    @GET("/v2/me/users/relations/available")
    suspend fun checkMerge(): NetworkResult<PazaramaResponse<UserRelationResult>>

}
