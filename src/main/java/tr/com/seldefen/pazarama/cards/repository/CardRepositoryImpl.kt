/*
 * Puts the card service calls behind the CardRepository interface, mostly passing arguments
 * straight through or wrapping them in request objects. Card information and card point lookups
 * pick an endpoint by comparing the channel type with CheckoutChannel values. Any other value
 * falls back to the general endpoint. Adding a card turns the expiry year into four digits before
 * sending.
 */
package tr.com.seldefen.pazarama.cards.repository

import tr.com.seldefen.pazarama.cards.api.CardsBFFServices
import tr.com.seldefen.pazarama.model.CheckoutChannel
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
import tr.com.seldefen.pazarama.repository.CardRepository

class CardRepositoryImpl(
    private val cardsBFFServices: CardsBFFServices
) : CardRepository {
    /**
     * Wraps the transaction id in CardVerifyRequest and returns the service's card list response
     * for it.
     */
    override suspend fun verifyCard(transactionId: String): NetworkResult<PazaramaResponse<CardListResponse>> =
        cardsBFFServices.verifyCard(CardVerifyRequest(transactionId))


    override suspend fun cardInformation(
        binNumber: String,
        channelType: Int
    ): NetworkResult<PazaramaResponse<CardInformationResponse>> {
        // Branches are checked in order and the first match wins. SCRATCH has no branch here,
        // unlike in cardPoint, so it goes to the general endpoint unless its type equals one
        // checked above.
        return if (channelType == CheckoutChannel.LOTTERY.type) {
            cardsBFFServices.cardInformationForLottery(binNumber)
        } else if (channelType == CheckoutChannel.PAY_IN_VEHICLE.type) {
            cardsBFFServices.cardInformationForGasStation(binNumber)
        }  else if (channelType == CheckoutChannel.MARKET.type) {
            cardsBFFServices.cardInformationMarket(binNumber)
        } else {
            cardsBFFServices.cardInformation(binNumber)
        }

    }

    override suspend fun addCard(
        cardNumber: String,
        cardOwner: String,
        month: String,
        year: String,
        cvv: String,
        cardNickname: String
    ): NetworkResult<PazaramaResponse<AddCardWith3DResponse>> {
        // The request takes the owner before the number. The year is expected as two digits and
        // gets the prefix 20, so "27" is sent as "2027".
        return cardsBFFServices.addCardWith3D(
            AddCardWith3DRequest(
                cardOwner,
                cardNumber,
                month,
                "20$year",
                cvv,
                cardNickname
            )
        )
    }

    override suspend fun cardPoint(
        request: CardPointRequest,
        channelType: Int
    ): NetworkResult<PazaramaResponse<CardPointResponse>> {

        // Same routing as cardInformation plus a SCRATCH branch. For example, a LOTTERY channel
        // type goes to cardPointForLottery, and an unmatched type goes to cardPoint.
        return if (channelType == CheckoutChannel.LOTTERY.type) {
            cardsBFFServices.cardPointForLottery(request)
        } else if (channelType == CheckoutChannel.SCRATCH.type) {
            cardsBFFServices.cardPointForScratch(request)
        } else if (channelType == CheckoutChannel.PAY_IN_VEHICLE.type) {
            cardsBFFServices.cardPointForGasStation(request)
        } else if (channelType == CheckoutChannel.MARKET.type) {
            cardsBFFServices.cardPointMarket(request)
        } else {
            cardsBFFServices.cardPoint(request)
        }

    }

    /**
     * The token may be null and is passed to the service unchanged.
     */
    override suspend fun deleteCard(deleteCardToken: String?): NetworkResult<PazaramaResponse<EmptyResponse>> =
        cardsBFFServices.deleteCard(deleteCardToken)

    override suspend fun getCardList(): NetworkResult<PazaramaResponse<CardListResponse>> =
        cardsBFFServices.cardList()

    /**
     * The possibly null token is wrapped in SelectCardRequest before sending.
     */
    override suspend fun selectCard(cardToken: String?): NetworkResult<PazaramaResponse<EmptyResponse>> =
        cardsBFFServices.selectCard(SelectCardRequest(cardToken))

}
