package com.mirabex.parakod.facelift.creditcards.details.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mirabex.parakod.facelift.base.ComponentViewModel
import com.mirabex.parakod.facelift.creditcards.details.model.CardDetailsCardInfoUIModel

/**
 * The card info part of a card's detail page: one tab per currency with its key-value rows, the
 * selected currency, and whether the card info is shown. A digital card's rows are kept apart
 * until they are revealed; its number (the first row) is what the DGK sheet shows.
 */
class CardDetailsCardInfoViewModel : ComponentViewModel() {

    private val cardInfoList = MutableLiveData<List<CardDetailsCardInfoUIModel>>()
    private val selectedCurrencyIndex = MutableLiveData(0)
    private val showCardInfo = MutableLiveData(false)
    private var isDigitalCard = false
    private var digitalCardInfoList: List<CardDetailsCardInfoUIModel> = emptyList()

    var cardNumber: String? = null
        private set

    internal fun cardInfo(): LiveData<List<CardDetailsCardInfoUIModel>> = cardInfoList

    fun selectedCurrencyIndex(): LiveData<Int> = selectedCurrencyIndex

    fun showCardInfoLiveData(): MutableLiveData<Boolean> = showCardInfo

    /** A list equal to the one shown is set again only when [forceUpdate] asks for it. */
    internal fun setCardInfoList(list: List<CardDetailsCardInfoUIModel>, forceUpdate: Boolean) {
        if (forceUpdate || cardInfoList.value != list) cardInfoList.value = list
    }

    internal fun setDigitalCardInfoList(list: List<CardDetailsCardInfoUIModel>) {
        digitalCardInfoList = list
        cardNumber = list.firstOrNull()?.cardInfoKeyValueList?.firstOrNull()?.valueLabel
    }

    /** The card info is shown when there is at least one row to show. */
    fun isCardInfoVisible(): Boolean =
        cardInfoList.value.orEmpty().any { it.cardInfoKeyValueList.isNotEmpty() } ||
            (isDigitalCard && digitalCardInfoList.isNotEmpty())

    fun setDigitalCard(isDigitalCard: Boolean) {
        this.isDigitalCard = isDigitalCard
    }

    /** New details start again at the first currency. */
    fun onCardDetailsLoaded() {
        selectedCurrencyIndex.value = 0
    }

    fun selectCurrency(index: Int) {
        if (selectedCurrencyIndex.value != index) selectedCurrencyIndex.value = index
    }
}
