/*
 * Fetches the cards eligible for a limit increase and exposes the outcome as three LiveData
 * streams that the select-card screen observes. requestCardList runs a
 * CreditCardLimitIncreaseListFlow request. A successful response with a non-empty list posts only
 * the card list. Every other outcome posts true to loadingFinished and then a message to
 * errorMessage.
 */
package com.mirabex.parakod.cardsettings.common

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.flows.CreditCardLimitIncreaseListFlow
import com.mirabex.parakod.utils.CustomWalletResponseStatusListener
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.LimitIncreaseCardObj

class CardLimitIncreaseSelectCardViewModel(application: Application) : AndroidViewModel(application) {
	/**
	 * The mutable backing fields stay private, and the getters hand out read-only LiveData views.
	 */
	private val _cardListData = MutableLiveData<ArrayList<LimitIncreaseCardObj>?>()
	private val _cardList: LiveData<ArrayList<LimitIncreaseCardObj>?> = _cardListData
	private val _loadingFinishedData = MutableLiveData<Boolean>()
	private val _loadingFinished: LiveData<Boolean> = _loadingFinishedData

	private val _errorMessageData = MutableLiveData<String?>()
	private val _errorMessage: LiveData<String?> = _errorMessageData

	fun getCardList() = _cardList

	fun getLoadingFinished() = _loadingFinished

	fun getErrorMessage() = _errorMessage
	fun requestCardList() {
		val flow = CreditCardLimitIncreaseListFlow()
		flow.setCardToken4("")
		flow.sendListRequest(object : CustomWalletResponseStatusListener() {
			override fun Success() {
				if (flow.response.isSuccess) {
					// With a non-empty list, only the list is posted and loadingFinished is left
					// untouched, so the activity's list observer closes the dialog.
					if (!Utility.isEmptyList(flow.response.cardInfoPreDecision))
						_cardListData.value = flow.response.cardInfoPreDecision
					else {
						_loadingFinishedData.value = true
						_errorMessageData.value = ResourceHelperImpl.getString(R.string.no_card_for_process)
					}
				} else {
					// On a failed response, an empty list gets the no-eligible-card text;
					// otherwise the server's error description is shown.
					if (flow.response.cardInfoPreDecision.isEmpty()) {
						_loadingFinishedData.value = true
						_errorMessageData.value = ResourceHelperImpl.getString(R.string.text_limit_artışı_uygun_kart_bulunmamakta)
					} else {
						_loadingFinishedData.value = true
						_errorMessageData.value = flow.response.rError.description
					}
				}
			}

			// An exception and an unauthorized reply both end with the same generic error text.
			override fun Exception() {
				_loadingFinishedData.value = true
				_errorMessageData.value = ResourceHelperImpl.getString(R.string.error_desc)
			}

			override fun unAuthorized() {
				_loadingFinishedData.value = true
				_errorMessageData.value = ResourceHelperImpl.getString(R.string.error_desc)
			}
		})
	}
	class CardLimitIncreaseSelectCardViewModelFactory(private val application: Application) : ViewModelProvider.AndroidViewModelFactory(application) {
		/**
		 * Builds this view model whatever class is requested; the cast to T is unchecked.
		 */
		override fun <T : ViewModel> create(modelClass: Class<T>): T = CardLimitIncreaseSelectCardViewModel(application) as T
	}
}
