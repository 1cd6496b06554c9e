/*
 * Backs the details screen for a credit card from another bank, built from the OtherCardUIModel
 * passed in. On creation it requests the card's transactions and fills the card header. The raw
 * transaction list is kept so that a tapped row, identified by its index, can be resolved back to
 * its CustomerTransaction and published in selectedTransaction. The toolbar's right icon fires
 * operationsEvent. showDeleteDialog opens a confirmation popup whose second button calls
 * deleteCard, which finishes the screen on success or shows the server's error description.
 */
package com.mirabex.parakod.facelift.creditcards.details.othercard

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import com.mirabex.parakod.R
import com.mirabex.parakod.enums.DialogStatusEnum
import com.mirabex.parakod.facelift.DefaultFaceLiftResponseLister
import com.mirabex.parakod.facelift.base.BaseViewModel
import com.mirabex.parakod.facelift.base.FinishEvent
import com.mirabex.parakod.facelift.creditcards.details.othercard.model.OtherCardListItemUIModel
import com.mirabex.parakod.facelift.creditcards.details.othercard.model.OtherCardUIModel
import com.mirabex.parakod.facelift.creditcards.model.CardComponentUIModel
import com.mirabex.parakod.facelift.creditcards.model.ContactlessItem
import com.mirabex.parakod.facelift.creditcards.model.WatchContactlessItem
import com.mirabex.parakod.facelift.popup.CustomDialogData
import com.mirabex.parakod.facelift.util.SingleLiveEvent
import com.mirabex.parakod.facelift.util.toolbar.ToolbarViewModel
import com.mirabex.parakod.facelift.util.toolbar.ToolbarViewModelOwner
import com.mirabex.parakod.walletObjects.BaseResponseObj
import com.mirabex.parakod.walletObjects.CustomerTransaction
import com.mirabex.parakod.walletObjects.CustomerTransactionsResponse
import com.mirabex.parakod.walletObjects.HeaderErrorResponse

import java.util.Locale

class FaceLiftOtherCardDetailsViewModel(private val otherCardUIModel: OtherCardUIModel) : BaseViewModel(), ToolbarViewModelOwner {

    override val toolbarViewModel = ToolbarViewModel(
        title = getString(R.string.credit_card_details_title),
        rightIcon = ObservableField(R.drawable.ic_more_toolbar),
        rightIconAction = {
            showOperationsCLicked()
        }
    )

    val cardComponent = MutableLiveData<CardComponentUIModel>()
    /**
     * True once bindCard has set cardComponent, which happens during init, and bindCard never sets
     * null.
     */
    val hasCard = cardComponent.map { isCardPresent(it) }
    val selectedTransaction = MutableLiveData<CustomerTransaction>()
    /**
     * Raw transactions from the last successful response; onItemClick indexes into it, and rows
     * exist only after the same onSuccess that assigns it, so it is set before any row can be
     * clicked.
     */
    private lateinit var customerTransactionResponseList: ArrayList<CustomerTransaction>
    val listItems = MutableLiveData<List<OtherCardListItemUIModel>>()
    /**
     * True when the published list is null or empty, for example when the response carries no
     * transactions.
     */
    val listEmpty = listItems.map { isListEmpty(it) }
    val operationsEvent = SingleLiveEvent<Any>()
    private val deleteCardFlow = generateFlow(FaceLiftDeleteCustomerCreditCardFlow::class.java)

    /**
     * loadTransactions only starts the request, while bindCard sets cardComponent right away, so
     * the header can appear before the list arrives.
     */
    init {
        loadTransactions()
        bindCard()
    }

    private fun bindCard() {
        // Brand codes match case-insensitively, so "mc" becomes the Mastercard string. An unknown
        // brand is shown as it is, and a null brand becomes an empty string.
        val bankName = otherCardUIModel.cardBrand?.let {
            when {
                it.equals("MC", true) -> getString(R.string.text_mastercard)
                it.equals("VISA", true) -> getString(R.string.text_visa)
                it.equals("TROY", true) -> getString(R.string.text_troycard)
                else -> it
            }
        } ?: ""
        val bank = otherCardUIModel.bank
        val upperBankName = bankName.uppercase(Locale.ROOT)
        // For a 16-character kkNo this is substring(9), which gives the last seven characters.
        // kkNo must be at least seven characters long, or substring throws.
        val cardNumber = otherCardUIModel.kkNo.substring(otherCardUIModel.kkNo.length - 7)
        // Bank on the first line, card brand and the last seven characters of the card number below
        val title = "$bank\n$upperBankName $cardNumber"

        // With an empty imageUrl the placeholder drawable stands for the card image, and both
        // contactless indicators are hidden.
        val value = CardComponentUIModel(
            imageUrl = "",
            title = title,
            keyValueList = ArrayList(emptyList()),
            contactlessItem = ContactlessItem(visible = false),
            placeholderImageResource = R.drawable.face_lift_other_card_item_placeholder,
            watchContactlessItem = WatchContactlessItem(false, false)
        )
        cardComponent.value = value
    }

    private fun isCardPresent(model: CardComponentUIModel?) = model != null

    private fun isListEmpty(list: List<Any>?) = list.isNullOrEmpty()

    private fun showOperationsCLicked() {
        operationsEvent.call()
    }

    /**
     * Fills the dialog supplied by showCustomDialog. The popupId set here is the value
     * onClickSecondButton compares against to decide whether to delete.
     */
    private fun buildDeleteDialog(model: FaceLiftOtherCardDetailsViewModel, dialog: CustomDialogData) {
        dialog.type = DialogStatusEnum.TwoButtonWithImage
        dialog.title = model.getString(R.string.cards_other_card_delete_card_title)
        dialog.message = model.getString(R.string.cards_other_card_delete_card_message)
        dialog.firstButtonTitle = model.getString(R.string.text_iptal_buyuk)
        dialog.secondButtonTitle = model.getString(R.string.text_tamam_buyuk)
        dialog.iconResId = 2
        dialog.popupId = R.id.CARD_DETAILS_OTHER_CARD_REMOVE_CARD_POP_UP
        dialog.cancelable = false
    }

    private fun loadTransactions() {
        generateFlow(FaceliftGetCustomerTransactionsFlow::class.java).requestTransactions(
            otherCardUIModel.cardToken,
            object : DefaultFaceLiftResponseLister<CustomerTransactionsResponse>() {
                override fun onSuccess(response: CustomerTransactionsResponse) {
                    // Stored before listItems is published, so the click callbacks wired into the
                    // rows can already look up their transaction.
                    customerTransactionResponseList = response.transactions
                    // The mapper turns the raw transactions into UI models, and the helper builds
                    // the rows, giving each one a click callback into onItemClick.
                    listItems.value = FaceLiftOtherCardDetailsListHelper.createItems(
                        FaceLiftOtherCardDetailsModelMapper.map(response.transactions)
                    ) {
                        onItemClick(it)
                    }
                }

                override fun onFail() {
                    super.onFail()
                }

                override fun onUnauthorized(headerErrorResponse: HeaderErrorResponse) {
                    super.onUnauthorized(headerErrorResponse)
                    // After the base handling, the unauthorized error is shown from the header
                    // response.
                    showUnauthorizedError(headerErrorResponse)
                }
            }
        )
    }

    private fun deleteCard(cardToken: String) {
        deleteCardFlow.deleteCard(cardToken, object : DefaultFaceLiftResponseLister<BaseResponseObj>() {
            override fun onSuccess(response: BaseResponseObj) {
                super.onSuccess(response)
                // Reaching onSuccess does not mean the deletion worked; the body's isSuccess flag
                // decides between finishing and showing an error.
                if (response.isSuccess) {
                    finish.value = FinishEvent()
                    showToast {
                        it.message = getString(R.string.cards_other_card_delete_card_successful_message)
                    }
                } else {
                    showError {
                        // A null error description becomes an empty message.
                        it.message = response.rError.description ?: ""
                    }
                }
            }
        })
    }

    override fun onClickSecondButton(popupId: Int?) {
        super.onClickSecondButton(popupId)
        val deletePopupId = R.id.CARD_DETAILS_OTHER_CARD_REMOVE_CARD_POP_UP
        // Only the delete popup triggers deletion; second-button clicks on any other popup get
        // only the base handling.
        if (popupId == deletePopupId) {
            deleteCard(otherCardUIModel.cardToken)
        }
    }

    fun onItemClick(item: OtherCardListItemUIModel) {
        // item.index is used directly as the position in the stored raw list.
        selectedTransaction.value = customerTransactionResponseList[item.index]
    }

    fun showDeleteDialog() {
        showCustomDialog {
            buildDeleteDialog(this@FaceLiftOtherCardDetailsViewModel, it)
        }
    }

}
