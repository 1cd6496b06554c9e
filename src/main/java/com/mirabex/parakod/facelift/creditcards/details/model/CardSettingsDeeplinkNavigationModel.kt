/*
 * Supplies the card settings main menu with a card, a group to highlight and a request code.
 * highlightedGroupId defaults to -1, and reqCode defaults to an integer resource read at
 * construction, so ResourceHelperImpl must be usable when the model is built.
 */
package com.mirabex.parakod.facelift.creditcards.details.model

import com.mirabex.parakod.R
import com.mirabex.parakod.cardsettings.settingsmenu.CsMainMenuActivity
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.CreditCardObj

class CardSettingsDeeplinkNavigationModel(
    val creditCardObj: CreditCardObj?,
    val highlightedGroupId: Int = -1,
    val reqCode: Int = ResourceHelperImpl.getInteger(
        R.integer.CARD_DETAILS_REFRESH_CARD_LIST_REQUEST_CODE
    )
) : CsMainMenuActivity.CsMainMenuNavigationDependencyProvider {
    override fun getCardObj(): CreditCardObj? = creditCardObj

    /**
     * Returns -1 unchanged when no group was chosen at construction.
     */
    override fun getGroupIdToHighlight(): Int = highlightedGroupId

    override fun getRequestCode(): Int = reqCode

    /**
     * Reads the global ApplicationConstants.isListHceCard on each call rather than capturing it at
     * construction.
     */
    override fun isListHCE(): Boolean = ApplicationConstants.isListHceCard
}
