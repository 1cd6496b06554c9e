package com.mirabex.parakod.facelift.creditcards.details.othercard

import com.mirabex.parakod.facelift.creditcards.details.othercard.model.OtherCardListItemUIModel
import com.mirabex.parakod.utils.Utility
import com.mirabex.parakod.walletObjects.CustomerTransaction

/**
 * Maps the other card's transactions to list rows, one a transaction in the answer's order: the
 * row's index is the transaction's position, which the details view model's click reads back.
 */
internal object FaceLiftOtherCardDetailsModelMapper {

    fun map(transactions: List<CustomerTransaction>?): List<OtherCardListItemUIModel> {
        return transactions.orEmpty().mapIndexed { index, transaction ->
            OtherCardListItemUIModel(
                index = index,
                vendorName = transaction.vendorName.orEmpty(),
                itemName = transaction.name.orEmpty(),
                amount = transaction.amount?.stringValue.orEmpty(),
                date = transaction.formattedDate.orEmpty(),
                iconResId = Utility.getCategoryIcon(transaction.pfmIconCode),
                orderType = transaction.orderType
            )
        }
    }
}
