package tr.com.seldefen.pazarama.cards.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.AddCardWith3DRequest
import tr.com.seldefen.pazarama.network.request.CardPointRequest
import tr.com.seldefen.pazarama.network.request.CardVerifyRequest
import tr.com.seldefen.pazarama.network.request.SelectCardRequest
import tr.com.seldefen.pazarama.network.response.AddCardWith3DResponse
import tr.com.seldefen.pazarama.network.response.CardInformationResponse
import tr.com.seldefen.pazarama.network.response.CardListResponse
import tr.com.seldefen.pazarama.network.response.CardPointResponse
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

/**
 * The saved-card calls of the shop's BFF: the card list, adding a card through 3-D Secure and
 * verifying it, deleting and selecting a card, and the bin/point look-ups of each checkout
 * channel (shop, lottery, scratch, gas station, market).
 */
interface CardsBFFServices {

    @GET("/v2/me/card/list")
    suspend fun cardList(): NetworkResult<PazaramaResponse<CardListResponse>>

    @POST("/v2/me/card/addWith3D")
    suspend fun addCardWith3D(@Body request: AddCardWith3DRequest): NetworkResult<PazaramaResponse<AddCardWith3DResponse>>

    @POST("/v2/me/card/verify")
    suspend fun verifyCard(@Body request: CardVerifyRequest): NetworkResult<PazaramaResponse<CardListResponse>>

    @DELETE("/v2/me/card")
    suspend fun deleteCard(@Query("cardToken") cardToken: String?): NetworkResult<PazaramaResponse<EmptyResponse>>

    @POST("/v2/me/card/select")
    suspend fun selectCard(@Body request: SelectCardRequest): NetworkResult<PazaramaResponse<EmptyResponse>>

    @GET("/v2/me/card/information/{binNumber}")
    suspend fun cardInformation(@Path("binNumber") binNumber: String): NetworkResult<PazaramaResponse<CardInformationResponse>>

    @GET("/v2/me/lottery/card/information/{binNumber}")
    suspend fun cardInformationForLottery(@Path("binNumber") binNumber: String): NetworkResult<PazaramaResponse<CardInformationResponse>>

    @GET("/v2/me/gasstation/card/information/{binNumber}")
    suspend fun cardInformationForGasStation(@Path("binNumber") binNumber: String): NetworkResult<PazaramaResponse<CardInformationResponse>>

    @GET("/v2/me/mahalle/card/information/{binNumber}")
    suspend fun cardInformationMarket(@Path("binNumber") binNumber: String): NetworkResult<PazaramaResponse<CardInformationResponse>>

    @POST("/v2/me/card/point")
    suspend fun cardPoint(@Body request: CardPointRequest): NetworkResult<PazaramaResponse<CardPointResponse>>

    @POST("/v2/me/lottery/card/point")
    suspend fun cardPointForLottery(@Body request: CardPointRequest): NetworkResult<PazaramaResponse<CardPointResponse>>

    @POST("/v2/me/scratch/card/point")
    suspend fun cardPointForScratch(@Body request: CardPointRequest): NetworkResult<PazaramaResponse<CardPointResponse>>

    @POST("/v2/me/gasstation/card/point")
    suspend fun cardPointForGasStation(@Body request: CardPointRequest): NetworkResult<PazaramaResponse<CardPointResponse>>

    @POST("/v2/me/mahalle/card/point")
    suspend fun cardPointMarket(@Body request: CardPointRequest): NetworkResult<PazaramaResponse<CardPointResponse>>
}
