package com.mirabex.parakod.facelift.creditcards.details.viewmodels.util

import android.os.Bundle
import com.mirabex.parakod.cardDetail.cardSkt.popup.CardDetailSKTPopUpActivity
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.facelift.creditcards.details.model.CardExpiredDateDetailModel
import com.mirabex.parakod.facelift.creditcards.details.model.GetCardDetailsResponse
import com.mirabex.parakod.fastCardOperations.cash_advance.KrediKartiBilgTalepFormuBilgilendirmesiActivity
import com.mirabex.parakod.walletObjects.CreditCardObj

/**
 * The screens a card's detail page opens by itself once its details load, as the earlier card
 * detail screen did: the YB card's contract (information request form) when the card asks for it
 * or when the details ask for the YB form (request 1005), and the delivery address popup of an
 * expired card (SKT).
 */
class NewContractAndSktHelper {

    fun shouldShowNewContract(card: CreditCardObj?): Boolean = card?.akil_IsShowYBContract == true

    fun newContractNavigation(card: CreditCardObj): ActivityNavigation =
        contractNavigation(card, null)

    fun shouldShowSkt(response: GetCardDetailsResponse, card: CreditCardObj?): Boolean =
        card?.isAkil_isYBCard == true && response.displayYBandEk2 == true

    fun sktNavigation(response: GetCardDetailsResponse, card: CreditCardObj): ActivityNavigation =
        contractNavigation(card, response)

    fun shouldShowCardExpired(detail: CardExpiredDateDetailModel?): Boolean = detail?.isSktExpired == true

    fun cardExpiredNavigation(cardToken: String, detail: CardExpiredDateDetailModel, requestCode: Int): ActivityNavigation =
        CardDetailSKTPopUpActivity.createNavigation(cardToken, detail.sktAddress.orEmpty(), detail.addressId.orEmpty(), requestCode)

    private fun contractNavigation(card: CreditCardObj, response: GetCardDetailsResponse?): ActivityNavigation {
        val bundle = Bundle()
        bundle.putBoolean("isYB", true)
        bundle.putString("akilCardToken", card.akil_cardToken)
        bundle.putString("cardToken", card.cardToken)
        bundle.putBoolean("DisplayEk97", response?.displayEk97 == true)
        bundle.putBoolean("DisplayYBandEk2", response?.displayYBandEk2 == true)
        bundle.putString("closedCardTnaLimit", card.akil_ClosedCardTnaLimit)
        return ActivityNavigation(KrediKartiBilgTalepFormuBilgilendirmesiActivity::class.java, bundle, 1005)
    }
}
