package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.fastCardOperations.installments.close.CloseInstallmentUIModel
import com.mirabex.parakod.fastCardOperations.installments.close.HizliIslemCloseInstallmentStep1Activity
import com.mirabex.parakod.walletObjects.CreditCardObj

data class CloseInstallmentNavigationModel(
    private val creditCardObj: CreditCardObj?
) : HizliIslemCloseInstallmentStep1Activity.NavigationDependencyProvider {

    /**
     * A null card gives a null model. Otherwise the number, token, level and second-line title are
     * passed by position, in the order the CloseInstallmentUIModel constructor expects.
     */
    override fun getCloseInstallmentCardModel(): CloseInstallmentUIModel? = creditCardObj?.let { cardObj ->
        CloseInstallmentUIModel(
            cardObj.akil_cardNo,
            cardObj.akil_cardToken,
            cardObj.akil_cardLevel,
            cardObj.cardSecondLineTitle()
        )
    }
}
