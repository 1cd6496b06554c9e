package tr.com.seldefen.pazarama.repository

import tr.com.seldefen.pazarama.network.NetworkResult
import tr.com.seldefen.pazarama.network.request.CardPointRequest
import tr.com.seldefen.pazarama.network.response.AddCardWith3DResponse
import tr.com.seldefen.pazarama.network.response.CardInformationResponse
import tr.com.seldefen.pazarama.network.response.CardListResponse
import tr.com.seldefen.pazarama.network.response.CardPointResponse
import tr.com.seldefen.pazarama.network.response.EmptyResponse
import tr.com.seldefen.pazarama.network.response.PazaramaResponse

interface CardRepository {
    suspend fun verifyCard(transactionId: String): NetworkResult<PazaramaResponse<CardListResponse>>
    suspend fun cardInformation( binNumber: String, channelType: Int ): NetworkResult<PazaramaResponse<CardInformationResponse>>
    suspend fun addCard( cardNumber: String, cardOwner: String, month: String, year: String, cvv: String, cardNickname: String ): NetworkResult<PazaramaResponse<AddCardWith3DResponse>>
    suspend fun cardPoint( request: CardPointRequest, channelType: Int ): NetworkResult<PazaramaResponse<CardPointResponse>>
    suspend fun deleteCard(deleteCardToken: String?): NetworkResult<PazaramaResponse<EmptyResponse>>
    suspend fun getCardList(): NetworkResult<PazaramaResponse<CardListResponse>>
    suspend fun selectCard(cardToken: String?): NetworkResult<PazaramaResponse<EmptyResponse>>
}
