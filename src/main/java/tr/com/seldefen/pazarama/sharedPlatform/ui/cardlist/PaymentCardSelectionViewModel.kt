/*
 * Holds the card list and the selected card. Each update rebuilds the list with isSelected set by
 * equality to the selected card.
 */
package tr.com.seldefen.pazarama.sharedPlatform.ui.cardlist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import tr.com.seldefen.pazarama.model.CardListUIModel
import tr.com.seldefen.pazarama.network.response.CardObject

class PaymentCardSelectionViewModel : ViewModel() {
    private val cardList = MutableLiveData<List<CardObject>>()
    var selectedCard: CardObject? = null

    fun getCardList(): MutableLiveData<List<CardObject>> = cardList

    fun setCardList(model: CardListUIModel?) {
        selectedCard = model?.selectedCard
        // A null model leaves both the selection and the list null.
        cardList.value = model?.cardList?.map {
            it.copy(isSelected = it == selectedCard)
        }
    }

    fun onSelectedCard(selectedCardObj: CardObject?) {
        selectedCard = selectedCardObj
        // Before any list has been set, this publishes an empty list rather than null.
        cardList.value = cardList.value?.map {
            it.copy(isSelected = it == selectedCard)
        } ?: listOf()
    }

}
