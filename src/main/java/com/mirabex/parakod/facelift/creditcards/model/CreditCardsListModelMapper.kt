/*
 * Turns a credit card list response and the wallet's card objects into the UI models for the
 * credit cards screen: a balance and limit bar, card type tabs, card components, dynamic and
 * static menu entries, and banners. Every method is stateless and stands alone, so callers may use
 * them in any order. Callers pass in click callbacks, which the models carry back to the screen.
 * Missing response fields become empty strings, zero or null instead of errors.
 */
package com.mirabex.parakod.facelift.creditcards.model

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.deeplink.DeeplinkNavigationDetails
import com.mirabex.parakod.facelift.model.toIdString
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.utils.booleanOrFalse
import com.mirabex.parakod.walletObjects.CreditCardObj

@StabilityInferred(parameters = 0)
object CreditCardsListModelMapper {

    /**
     * The bar is shown only when balanceInfo is non-null and the cards check passes. When cards is
     * null, that check hands null to booleanOrFalse rather than a plain Boolean.
     */
    fun toCreditCardsBar(
        response: GetCreditCardsListResponse,
        increaseLimitClickListener: () -> Unit,
        infoClickListener: () -> Unit
    ): CreditCardsBarUIModel {
        // Each key and value falls back to an empty string, and barValue falls back to 0, when
        // balanceInfo or that entry is missing. The bar still gets built in that case, only with
        // blank content.
        return CreditCardsBarUIModel(
            balanceKey = response.balanceInfo?.totalBalance?.key.orEmpty(),
            balanceValue = response.balanceInfo?.totalBalance?.value.orEmpty(),
            availableLimitKey = response.balanceInfo?.usableCustomerLimit?.key.orEmpty(),
            availableLimitValue = response.balanceInfo?.usableCustomerLimit?.value.orEmpty(),
            barValue = response.balanceInfo?.limitRatio ?: 0,
            totalLimitKey = response.balanceInfo?.customerLimit?.key.orEmpty(),
            totalLimitValue = response.balanceInfo?.customerLimit?.value.orEmpty(),
            visible = response.cards?.isNotEmpty().booleanOrFalse() && response.balanceInfo != null,
            increaseLimitClickListener = increaseLimitClickListener,
            infoClickListener = infoClickListener
        )
    }

    /**
     * Builds one tab for each distinct upper-cased card type, in first-seen order. HCE cards, and
     * cards whose type comes back null, are left out. For example, qualifying types VISA, MASTER,
     * VISA give two tabs: 0 for VISA and 1 for MASTER.
     */
    fun toCardTypeSections(
        cards: List<CreditCardObj>?
    ): List<CardTypeSectionUIModel> {
        // The LinkedHashSet drops duplicate types but keeps the order of first occurrence. So
        // index 0 is always the type of the first qualifying card.
        val uniqueTypes = cards.orEmpty()
            .filter { card -> !card.isAkil_isHceCard } // Skip HCE cards
            .mapNotNull { card ->
                CreditCardHelper.getUpperCaseCardType(card)
            }
            .toCollection(LinkedHashSet())

        // Only the first tab starts selected, with black_80 text; the others use the model's
        // defaults. An empty or null card list yields no tabs, so none is selected.
        return uniqueTypes.mapIndexed { index, type ->
            if (index == 0){
                CardTypeSectionUIModel(
                    itemId = index,
                    cardType = type,
                    selected = ObservableBoolean(true),
                    textColor = ObservableInt(ResourceHelperImpl.getColor(R.color.black_80))
                )
            } else {
                CardTypeSectionUIModel(
                    itemId = index,
                    cardType = type
                )
            }
        }
    }

    /**
     * A null card list is passed on as an empty list. The List<Any> result is whatever
     * CreditCardsCardComponentModelMapper builds.
     */
    fun toCardComponents(
        cards: List<CreditCardObj>?,
        contactlessImageClickListener: (ContactlessItem, Int) -> Unit,
        itemClickListener: (CardComponentUIModel) -> Unit
    ): List<Any> {
        return CreditCardsCardComponentModelMapper.createCardComponentModels(
            cards = cards.orEmpty(),
            contactlessImageClickListener = contactlessImageClickListener,
            itemClickListener = itemClickListener
        )
    }

    /**
     * Returns null when the response has no dynamic menu. Each itemId is the entry's position in
     * that menu, and a missing deep link model gives an empty deepLink.
     */
    fun toDynamicMenuItems(response: GetCreditCardsListResponse): List<DynamicItemUIModel>? {
        return response.cardTransactionsDynamicMenu?.mapIndexed { index, menu ->
            DynamicItemUIModel(
                itemId = index,
                iconUrl = menu.imageUrl.orEmpty(),
                description = menu.name.orEmpty(),
                placeholderImageResource = R.drawable.placeholder_dynamic_list,
                deepLink = menu.deepLinkNavigationModel?.toIdString() ?: "",
                childMenuId = menu.childMenuId,
                popUpMessage = menu.popUpMessage,
                isPopupVisible = menu.isPopupVisible,
                bannerDeeplinkUrl = menu.bannerDeeplinkUrl
            )
        }
    }

    /**
     * The static menu always has two slots: the first menu entry fills the first and the last
     * entry fills the second. A one-entry menu shows that entry in both. A null or empty menu
     * gives two blank items that still show the placeholder and keep their listeners.
     */
    fun toStaticMenu(
        response: GetCreditCardsListResponse,
        firstItemClickListener:(DeeplinkNavigationDetails) -> Unit,
        secondItemClickListener:(DeeplinkNavigationDetails) -> Unit
    ): StaticMenuUIModel {
        val first = response.cardTransactionsStaticMenu?.firstOrNull()
        return StaticMenuUIModel(
            firstItem = StaticItemUIModel(
                imageUrl = first?.imageUrl.orEmpty(),
                description = first?.name.orEmpty(),
                deepLink = first?.deepLinkNavigationModel?.toIdString() ?: "",
                childMenuId = first?.childMenuId,
                placeholderImageResource = R.drawable.placeholder_static_menu,
                itemClickListener = firstItemClickListener,
                popUpMessage = first?.popUpMessage,
                isPopupVisible = first?.isPopupVisible,
                bannerDeeplinkUrl = first?.bannerDeeplinkUrl,
            ),
            secondItem = StaticItemUIModel(
                imageUrl = response.cardTransactionsStaticMenu?.lastOrNull()?.imageUrl.orEmpty(),
                description = response.cardTransactionsStaticMenu?.lastOrNull()?.name.orEmpty(),
                deepLink = response.cardTransactionsStaticMenu?.lastOrNull()?.deepLinkNavigationModel?.toIdString() ?: "",
                childMenuId = response.cardTransactionsStaticMenu?.lastOrNull()?.childMenuId,
                placeholderImageResource = R.drawable.placeholder_static_menu,
                itemClickListener = secondItemClickListener,
                popUpMessage = response.cardTransactionsStaticMenu?.lastOrNull()?.popUpMessage,
                isPopupVisible = response.cardTransactionsStaticMenu?.lastOrNull()?.isPopupVisible,
                bannerDeeplinkUrl = response.cardTransactionsStaticMenu?.lastOrNull()?.bannerDeeplinkUrl,
            )
        )
    }

    /**
     * Returns null when banners are absent, and itemId is the banner's position. Unlike imageUrl,
     * name is passed through as-is and may be null.
     */
    fun toBannerItems(response: GetCreditCardsListResponse): List<CreditCardsBannerItemUIModel>? {
        return response.banners?.mapIndexed { index, banner  ->
            CreditCardsBannerItemUIModel(
                itemId = index,
                imageUrl = banner.imageUrl.orEmpty(),
                deepLink = banner.deepLinkNavigationModel?.toIdString() ?: "",
                childMenuId = banner.childMenuId,
                name = banner.name,
                popUpMessage = banner.popUpMessage,
                isPopupVisible = banner.isPopupVisible,
                bannerDeeplinkUrl = banner.bannerDeeplinkUrl,
            )
        }
    }
}
