package com.mirabex.parakod.facelift.creditcards.nfc

import androidx.lifecycle.MutableLiveData
import com.mirabex.parakod.cardsettings.common.ContactlessCardSettingsActivity
import com.mirabex.parakod.facelift.base.ComponentViewModel
import com.mirabex.parakod.facelift.creditcards.model.ContactlessItem
import com.mirabex.parakod.hce.utils.HCEManager
import com.mirabex.parakod.maximum_wallet.WalletApplication
import com.mirabex.parakod.walletObjects.CreditCardObj
import com.mirabex.parakod.facelift.creditcards.model.WatchContactlessItem
import com.mirabex.parakod.watchItems.watchContactlessSettings.WatchContactlessCardSettingsActivity

/**
 * The contactless part of a card's detail page: a tap on the contactless icon opens the card's
 * contactless settings, as on the card list, once NFC is on (with NFC off the tap does nothing
 * here). The settings get the customer's whole card list (HCE copies included).
 */
class NfcViewModel : ComponentViewModel() {

    private val cardList = MutableLiveData<ArrayList<CreditCardObj>?>()
    private var creditCard: CreditCardObj? = null

    fun cardList(): MutableLiveData<ArrayList<CreditCardObj>?> = cardList

    fun setCreditCard(card: CreditCardObj) {
        creditCard = card
    }

    fun onContactlessImageClick(item: ContactlessItem, index: Int) {
        val card = creditCard ?: return
        if (!item.visible) return
        if (!HCEManager.getInstance().isNfcEnabled(WalletApplication.getInstance())) return
        activityNavigation.value = ContactlessCardSettingsActivity.createNavigation(
            card, cardList.value.orEmpty(), card.isAkil_isHceCard
        )
    }

    /**
     * Adds the card to the watch wallet: opens the watch contactless settings of the card, with
     * the customer's card list, where the card is added to the watch.
     */
    fun registerCardToWatch(creditCard: CreditCardObj, watchContactlessItem: WatchContactlessItem?) {
        activityNavigation.value =
            WatchContactlessCardSettingsActivity.createNavigation(creditCard, cardList.value.orEmpty())
    }
}
