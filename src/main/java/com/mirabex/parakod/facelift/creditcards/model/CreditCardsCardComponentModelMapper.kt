/*
 * Builds the CardComponentUIModel objects for a card carousel from CreditCardObj records.
 * createCardComponentModels drops cards flagged isAkil_isHceCard, then gives each remaining card a
 * title from getCardDescription, key/value rows from CreditCardsCardComponentKeyValueModelMapper,
 * and phone and watch contactless states. Those states come from card flags plus HCEManager,
 * HCECompatibilityHelper, CardManager and preference checks. An emboss name is added for
 * additional and prepaid cards only. createCardComponentModel builds a single model when the
 * caller already holds the contactless items.
 */
package com.mirabex.parakod.facelift.creditcards.model

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.creditcards.details.model.CardLayoutUIModel
import com.mirabex.parakod.facelift.creditcards.nfc.HCECompatibilityHelper
import com.mirabex.parakod.facelift.creditcards.utils.CardUtil
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.utils.PreferenceConnector
import com.mirabex.parakod.facelift.util.orFalse
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.watchItems.watchContactlessSettings.CardManager
import java.util.Locale

object CreditCardsCardComponentModelMapper {

    /**
     * Three outcomes. The icon is hidden when any precondition fails: NFC card, HCE enabled, not
     * virtual, currency or business, wallet ready, HCE supported, and a product name without
     * "TROY", where a null name passes. It is visible but disabled when the card is itself an HCE
     * card, is not added, its HCE match has status "GK", or its digital card id is not compatible.
     * Otherwise it is visible, enabled and shows temassiz_aktif.
     */
    private fun getContactlessItem(card: CreditCardObj, wholeCardList: List<CreditCardObj>) =
        if (card.isAkil_isNFCCard.orFalse() && ApplicationConstants.HCE_ENABLED && !card.isVirtualCard.orFalse() &&
            !card.isAkil_isCurrencyCard.orFalse() && !card.isAkil_isBusiness.orFalse() && HCEManager.getInstance().isWalletReady() &&
            HCEManager.getInstance().isHceSupported(WalletApplication.getAppContext()) &&
            !card.akil_productName?.contains("TROY").orFalse()
        ) {
            // true.equals treats a null isAkil_isAdded the same as false, so such a card ends up
            // visible but disabled.
            if (!card.isAkil_isHceCard.orFalse() && true.equals(
                    card.isAkil_isAdded
                )
            ) {
                // The lookup runs against wholeCardList, which still contains the HCE entries
                // filtered out of the display. A null result gives an empty status code, which
                // never equals "GK".
                val cardInfo = CreditCardHelper.findMatchingHceCard(card, wholeCardList)
                // Compared ignoring case, so "gk" also disables the icon.
                val isGKStatus = cardInfo?.akil_cardStatusCode.orEmpty().equals("GK", true)

                if (!isGKStatus && HCECompatibilityHelper.isCompatible(
                        CreditCardHelper.findDigitalCardId(card, wholeCardList)
                    )
                ) {
                    ContactlessItem(
                        visible = true,
                        enabled = true,
                        image = R.drawable.temassiz_aktif
                    )
                } else {
                    ContactlessItem(
                        visible = true, enabled = false
                    )
                }
            } else {
                ContactlessItem(
                    visible = true, enabled = false
                )
            }

        } else {
            ContactlessItem(
                visible = false, enabled = false
            )
        }

    /**
     * Uses the same preconditions as getContactlessItem, except that WATCH_HCE_ENABLED gates it
     * and prepaid and isAkil_isEkKart cards are also excluded. Once they pass, the watch icon is
     * always visible and only the pay logo varies. The logo shows when the card is added, is not
     * itself a watch HCE card, has a watch HCE match whose status is not "GK", the watch is
     * enabled in preferences, and a non-empty digital card id is found.
     */
    private fun getWatchContactlessItem(card: CreditCardObj, wholeCardList: List<CreditCardObj>) =
        if (card.isAkil_isNFCCard.orFalse() && ApplicationConstants.WATCH_HCE_ENABLED && !card.isVirtualCard.orFalse() &&
            !card.isAkil_isCurrencyCard.orFalse() && !card.isAkil_isBusiness.orFalse() && !card.isAkil_isPrepaidCard.orFalse()
            && !card.isAkil_isEkKart && HCEManager.getInstance().isWalletReady() &&
            HCEManager.getInstance().isHceSupported(WalletApplication.getAppContext()) &&
            !card.akil_productName?.contains("TROY").orFalse()
        ) {
            if (!card.akil_isHceCarForWatch.orFalse() && true.equals(card.isAkil_isAdded)) {
                if (CardManager.findHceCardForWatch(card, wholeCardList) != null) {
                    val cardInfo = CardManager.findHceCardForWatch(card, wholeCardList)
                    val isGKStatus = cardInfo?.akil_cardStatusCode.orEmpty().equals("GK", true)

                    if (!isGKStatus && PreferenceConnector.isWatchEnabled() &&
                        CardManager.findDigitalCardId(card, wholeCardList).isNotEmpty()
                    ) {
                        WatchContactlessItem(
                            isWatchContactlessIconVisible = true, isWatchPaykLogoVisible = true
                        )
                    } else {
                        WatchContactlessItem(
                            isWatchContactlessIconVisible = true, isWatchPaykLogoVisible = false
                        )
                    }
                } else {
                    WatchContactlessItem(
                        isWatchContactlessIconVisible = true, isWatchPaykLogoVisible = false
                    )
                }

            } else {
                WatchContactlessItem(
                    isWatchContactlessIconVisible = true, isWatchPaykLogoVisible = false
                )
            }

        } else {
            WatchContactlessItem(
                isWatchContactlessIconVisible = false, isWatchPaykLogoVisible = false
            )
        }


    /**
     * Only additional and prepaid cards carry an owner name; every other type gets null.
     */
    private fun getEmbossName(card: CreditCardObj, cardType: CardType) =
        when (cardType) {
            CardType.INDIVIDUAL_ADDITIONAL_CARD, CardType.INDIVIDUAL_PREPAID_CARD -> card.akil_embossName

            else -> null
        }

    private fun getCardType(card: CreditCardObj) = CardUtil.getCardType(card)

    /**
     * Builds the description text shown on a card item.
     */
    fun getCardDescription(cardItem: CreditCardObj): String {
        var cardDescription: String
        // Other-bank cards show the bank name on the first line and brand plus lastSevenDigit on
        // the second. For example, cardBrand "mc" maps to the text_mastercard string, is
        // upper-cased with Locale.ROOT, and is followed by a space and the digits.
        if (CardUtil.getCardType(cardItem) == CardType.OTHER_BANK_CARD) {
            // A null brand becomes empty, falls to the else branch, and leaves only a leading
            // space before the digits.
            val cardBrand = cardItem.cardBrand ?: ""
            val formattedCardBrand = when {
                cardBrand.equals("MC", true) -> {
                    ResourceHelperImpl.getString(R.string.text_mastercard)
                }
                cardBrand.equals("VISA", true) -> {
                    ResourceHelperImpl.getString(R.string.text_visa)
                }
                cardBrand.equals("TROY", true) -> {
                    ResourceHelperImpl.getString(R.string.text_troycard)
                }
                else -> {
                    cardBrand
                }
            }
            val formattedCard =
                "${formattedCardBrand.uppercase(Locale.ROOT)} ${cardItem.lastSevenDigit}"
            cardDescription = cardItem.bank + "\n" + formattedCard.orEmpty()
        } else {
            val productName = cardItem.akil_productName
            // isLinkedToCustomerNo selects akil_cardNo; otherwise kkNO is used. Only its last
            // seven characters are shown, appended directly after cardBrand with no space, unlike
            // the other-bank line.
            val cardNumber = when {
                cardItem.isLinkedToCustomerNo -> {
                    cardItem.akil_cardNo
                }
                else -> {
                    cardItem.kkNO
                }
            }
            cardDescription =
                productName + "\n" + cardItem.cardBrand + cardNumber.takeLast(7)
        }
        return cardDescription
    }

    /**
     * The caller supplies the contactless items here instead of having them computed, and
     * isLargeSizeMode is forwarded to the key/value mapper to switch row text size. The
     * component's (index, item) callback is forwarded to contactlessImageClickListener with the
     * arguments swapped, and no index is passed to the model.
     */
    fun createCardComponentModel(
        cardModel: CardLayoutUIModel,
        card: CreditCardObj,
        contactlessItem: ContactlessItem,
        contactlessImageClickListener: (ContactlessItem, Int) -> Unit,
        cardItemClickListener: (() -> Unit)?,
        isLargeSizeMode: Boolean,
        watchContactlessItem: WatchContactlessItem
    ) = CardComponentUIModel(
        imageUrl = card.cardDefaultImage.orEmpty(),
        title = getCardDescription(card),
        keyValueList = CreditCardsCardComponentKeyValueModelMapper.getKeyValueItems(
            cardModel,
            getCardType(card),
            isLargeSizeMode
        ),
        contactlessItem = contactlessItem,
        contactLessClickListener = { index, item -> contactlessImageClickListener(item, index) },
        cardOwnerName = getEmbossName(card, getCardType(card)),
        itemClickListener = { cardItemClickListener?.invoke() },
        watchContactlessItem = watchContactlessItem
    )

    fun createCardComponentModels(
        cards: List<CreditCardObj>,
        contactlessImageClickListener: (ContactlessItem, Int) -> Unit,
        itemClickListener: (CardComponentUIModel) -> Unit
    ): List<CardComponentUIModel> {

        // HCE cards are left out of the display, but both contactless lookups below still receive
        // the full cards list so they can find each card's HCE counterpart. The index is the
        // position in this filtered list.
        val filteredList = cards.filter {
            !it.isAkil_isHceCard
        }
        return filteredList.mapIndexed { index, card ->
            val cardModel = CardLayoutUIModel(card)

            // lateinit lets the itemClickListener lambda capture model before it is assigned. The
            // lambda reads it only on a click, after construction, so the handler receives this
            // very model.
            lateinit var model: CardComponentUIModel
            // No size flag is passed, so rows use the default size, and the mapper's shared flag
            // is reset to false. Only OTHER_BANK_CARD gets a placeholder drawable; every other
            // type passes null.
            model = CardComponentUIModel(
                imageUrl = card.cardDefaultImage.orEmpty(),
                title = getCardDescription(card),
                keyValueList = CreditCardsCardComponentKeyValueModelMapper.getKeyValueItems(
                    cardModel,
                    getCardType(card)
                ),
                contactlessItem = getContactlessItem(card, cards),
                index = index,
                contactLessClickListener = { position, item -> contactlessImageClickListener(item, position) },
                itemClickListener = { itemClickListener(model) },
                cardOwnerName = getEmbossName(card, getCardType(card)),
                watchContactlessItem = getWatchContactlessItem(card, cards),
                placeholderImageResource = if (CardUtil.getCardType(card) == CardType.OTHER_BANK_CARD) R.drawable.face_lift_other_card_item_placeholder else null
            )
            model
        }
    }
}
