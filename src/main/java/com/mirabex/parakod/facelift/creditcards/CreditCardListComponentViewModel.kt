package com.mirabex.parakod.facelift.creditcards

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mirabex.parakod.cardsettings.common.ContactlessCardSettingsActivity
import com.mirabex.parakod.facelift.base.ActivityNavigation
import com.mirabex.parakod.facelift.base.ComponentViewModel
import com.mirabex.parakod.facelift.creditcards.details.FaceLiftCardDetailsHostActivity
import com.mirabex.parakod.facelift.creditcards.model.CardComponentUIModel
import com.mirabex.parakod.facelift.creditcards.model.CardTypeSectionUIModel
import com.mirabex.parakod.facelift.creditcards.model.ContactlessItem
import com.mirabex.parakod.facelift.creditcards.model.CreditCardHelper
import com.mirabex.parakod.facelift.creditcards.model.CreditCardsListModelMapper
import com.mirabex.parakod.facelift.util.SingleLiveEvent
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.utils.ApplicationConstants
import com.mirabex.parakod.walletObjects.CreditCardObj

/**
 * The card part of the card list: the card type tabs (one per type among the cards, HCE copies
 * left out) and the pager of the selected type's cards. A card's tap opens its detail; its
 * contactless icon opens its contactless settings, once NFC is on (else `actionHandler`'s
 * navigationEvent asks the screen to offer the NFC settings).
 */
class CreditCardListComponentViewModel : ComponentViewModel() {

    val actionHandler = CreditCardListActionHandler()

    private val tabViewModel = CardTypeTabViewModel()
    private val cardItems = MutableLiveData<List<CardComponentUIModel>>()
    private val groupItems = MutableLiveData<List<SynchronizedGroupLayout.Item>>()

    private var allCards: List<CreditCardObj> = emptyList()
    private var sections: List<CardTypeSectionUIModel> = emptyList()
    private var shownCards: List<CreditCardObj> = emptyList()

    fun getCardItems(): LiveData<List<CardComponentUIModel>> = cardItems

    fun getGroupItems(): LiveData<List<SynchronizedGroupLayout.Item>> = groupItems

    fun getTabViewModel(): CardTypeTabViewModel = tabViewModel

    /** Shows the answer's cards under the tab selected last (the first when it no longer exists). */
    fun setCardsResponse(response: com.mirabex.parakod.facelift.creditcards.model.GetCreditCardsListResponse) {
        allCards = response.cards.orEmpty()
        sections = CreditCardsListModelMapper.toCardTypeSections(allCards)
        val index = ApplicationConstants.SELECTED_TAB_INDEX
        selectTab(if (index in sections.indices) index else 0, notify = false)
    }

    /** Asks the list to load the cards again. */
    fun refreshCards() {
        actionHandler.refreshCardList.value = true
    }

    private fun selectTab(index: Int, notify: Boolean) {
        sections.forEachIndexed { i, section -> section.selected.set(i == index) }
        tabViewModel.select(index, notify)
        groupItems.value = sections.mapIndexed { i, section ->
            SynchronizedGroupLayout.Item(section.cardType, i == index, section.textColor.get()) {
                selectTab(i, notify = true)
            }
        }
        val type = sections.getOrNull(index)?.cardType
        val nonHceCards = allCards.filter { !it.isAkil_isHceCard }
        shownCards = if (type == null) nonHceCards else nonHceCards.filter { CreditCardHelper.getUpperCaseCardType(it) == type }
        // The contactless lookups get every card (HCE copies included); only the tab's cards are shown.
        cardItems.value = CreditCardsListModelMapper.toCardComponents(
            allCards.filter { it.isAkil_isHceCard || it in shownCards },
            ::onContactlessClicked,
            ::onCardClicked
        ).filterIsInstance<CardComponentUIModel>()
    }

    private fun onCardClicked(model: CardComponentUIModel) {
        val card = shownCards.getOrNull(model.index) ?: return
        // The facelift card detail page, with the keys it reads (FaceLiftCardDetailsFragment.newInstance)
        val bundle = Bundle()
        bundle.putSerializable("keyCardResponse", card)
        bundle.putSerializable("keyCardResponseList", ArrayList(allCards))
        bundle.putParcelable("keyContactlessItem", model.contactlessItem)
        bundle.putSerializable("keyWatchContactlessItem", model.watchContactlessItem)
        activityNavigation.value = ActivityNavigation(FaceLiftCardDetailsHostActivity::class.java, bundle)
    }

    private fun onContactlessClicked(item: ContactlessItem, index: Int) {
        val card = shownCards.getOrNull(index) ?: return
        if (!item.visible) return
        if (!HCEManager.getInstance().isNfcEnabled(WalletApplication.getInstance())) {
            actionHandler.navigationEvent.value = index
            return
        }
        activityNavigation.value = ContactlessCardSettingsActivity.createNavigation(card, allCards, card.isAkil_isHceCard)
    }
}

/**
 * The card list's events: navigationEvent carries the position of a card whose contactless icon
 * was tapped while NFC is off; refreshCardList asks for a new load. The popup buttons run the
 * actions set for them.
 */
class CreditCardListActionHandler {
    val navigationEvent = SingleLiveEvent<Int>()
    val refreshCardList = MutableLiveData(false)

    var firstButtonAction: (() -> Unit)? = null
    var secondButtonAction: (() -> Unit)? = null

    fun onFirstButtonClicked() {
        firstButtonAction?.invoke()
    }

    fun onSecondButtonClicked() {
        secondButtonAction?.invoke()
    }
}

/** The selected card type tab; tabSelectedEvent fires when the customer picks a tab. */
class CardTypeTabViewModel {
    private var selectedIndex = 0
    private val tabSelectedEvent = SingleLiveEvent<Int>()

    fun getTabSelectedEvent(): LiveData<Int> = tabSelectedEvent

    fun getSelectedTabIndex(): Int = selectedIndex

    fun select(index: Int, notify: Boolean) {
        selectedIndex = index
        if (notify) tabSelectedEvent.value = index
    }
}
