/*
 * Turns a card's layout model into the ordered key/value rows shown on a card component.
 * getKeyValueItems first stores the size flag in object-level state, then picks a builder by
 * CardType. Each builder adds a row only for amounts that are neither null nor empty, so a list
 * can be shorter than its builder's maximum, or empty. Every row goes through buildKeyValueItem,
 * which reads that stored flag. The flag therefore has to be set before any builder runs, and it
 * stays in effect until the next getKeyValueItems call.
 */
package com.mirabex.parakod.facelift.creditcards.model

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.creditcards.details.model.CardLayoutUIModel
import com.mirabex.parakod.facelift.util.ResourceHelper
import com.mirabex.parakod.facelift.util.ResourceHelperImpl
import com.mirabex.parakod.facelift.util.keyvalue.FaceLiftKeyValueUIModel
import com.mirabex.parakod.facelift.util.keyvalue.KeyValueFontTypeFace

object CreditCardsCardComponentKeyValueModelMapper {

    /**
     * Every row's key text comes from a string resource read through this helper, while the value
     * text is the model's amount string passed through unchanged.
     */
    private val resourceHelper: ResourceHelper = ResourceHelperImpl
    /**
     * Written by getKeyValueItems on each call and read by buildKeyValueItem; as object-level
     * state it is shared by all callers and keeps its last value until the next getKeyValueItems
     * call overwrites it.
     */
    private var useLargeValueSize = false

    /**
     * Returns a new list on each call. For example, a COMMERCIAL_DEBIT_CARD with balanceAmount set
     * and additionalAccountBalance null yields one row, labelled with cards_available_balance.
     */
    fun getKeyValueItems(
        cardModel: CardLayoutUIModel,
        cardType: CardType,
        shouldUseLargeValueSize: Boolean = false
    ): ArrayList<FaceLiftKeyValueUIModel> {
        // This must run before the when below, because every builder ends in buildKeyValueItem,
        // which picks its font size from this flag.
        useLargeValueSize = shouldUseLargeValueSize

        // The when is used as the return value and has no else branch, so it must cover every
        // CardType; a new CardType value will not compile until it gets a branch here.
        return when (cardType) {
            CardType.INDIVIDUAL_CREDIT_CARD,
            CardType.INDIVIDUAL_ADDITIONAL_CARD,
            CardType.COMMERCIAL_CREDIT_CARD -> {
                buildCreditCardItems(cardModel)
            }

            CardType.INDIVIDUAL_DEBIT_CARD,
            CardType.COMMERCIAL_DEBIT_CARD -> {
                buildDebitCardItems(cardModel)
            }

            CardType.INDIVIDUAL_PREPAID_CARD -> {
                buildPrepaidItems(cardModel)
            }

            CardType.INDIVIDUAL_VIRTUAL_CARD -> {
                buildVirtualCardItems(cardModel)
            }

            // Always an empty list; no amount in the model is read for these cards.
            CardType.OTHER_BANK_CARD -> {
                arrayListOf()
            }

            CardType.COMMERCIAL_IMECE_DEBIT_CARD -> {
                buildImeceDebitItems(cardModel)
            }

            CardType.COMMERCIAL_IMECE_CREDIT_CARD -> {
                buildImeceCreditItems(cardModel)
            }

            // Builds the same single limit row, with the same label, as buildVirtualCardItems does
            // for individual virtual cards.
            CardType.COMMERCIAL_VIRTUAL_CARD -> {
                buildVirtualLimitItems(cardModel)
            }
        }
    }

    /**
     * The one color argument is applied to both key and value text, and both font sizes switch
     * together on useLargeValueSize; both typefaces are always semi-bold.
     */
    private fun buildKeyValueItem(keyLabel: String, valueLabel: String, valueFontColor: Int = R.color.black_60) =
        FaceLiftKeyValueUIModel(
            keyLabel = keyLabel,
            valueLabel = valueLabel,
            keyColorRes = valueFontColor,
            valueColorRes = valueFontColor,
            keyTypeface = KeyValueFontTypeFace.SEMI_BOLD,
            valueTypeface = KeyValueFontTypeFace.SEMI_BOLD,
            keyFontSizeRes = if (useLargeValueSize) R.dimen.key_value_value_size else R.dimen.default_font_size,
            valueFontSizeRes = if (useLargeValueSize) R.dimen.key_value_value_size else R.dimen.default_font_size
        )

    private fun buildVirtualLimitItems(model: CardLayoutUIModel) = arrayListOf<FaceLiftKeyValueUIModel>().also {
        // The isNullOrEmpty().not() check is what makes the !! below hold: the amount is non-null
        // there, and an empty string adds no row.
        if (model.limitAmount.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.cards_available_virtual_limit),
                    model.limitAmount!!,
                    R.color.black_60
                )
            )
        }
    }

    /**
     * Up to three rows in fixed order: available limit, balance, remaining statement amount; the
     * limit uses black_60 and the other two use deepPink.
     */
    private fun buildCreditCardItems(model: CardLayoutUIModel) = arrayListOf<FaceLiftKeyValueUIModel>().also {
        if (model.limitAmount.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.credit_cards_list_available_limit_label),
                    model.limitAmount!!,
                    R.color.black_60
                )
            )
        }
        if (model.balanceAmount.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.credit_cards_list_balance_amount_label),
                    model.balanceAmount!!,
                    R.color.deepPink
                )
            )
        }
        if (model.remainingStatementAmount.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.credit_cards_list_remaining_amount_label),
                    model.remainingStatementAmount!!,
                    R.color.deepPink
                )
            )
        }
    }

    /**
     * Up to two rows in order, available balance then additional account balance, both in
     * black_60.
     */
    private fun buildDebitCardItems(model: CardLayoutUIModel) = arrayListOf<FaceLiftKeyValueUIModel>().also {
        if (model.balanceAmount.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.cards_available_balance),
                    model.balanceAmount!!,
                    R.color.black_60
                )
            )
        }
        if (model.additionalAccountBalance.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.cards_additional_account_limit),
                    model.additionalAccountBalance!!,
                    R.color.black_60
                )
            )
        }
    }

    /**
     * Up to two rows: the available limit in black_60, then cycleToDateAmount under the
     * current-expenses label in deepPink.
     */
    private fun buildImeceCreditItems(model: CardLayoutUIModel) = arrayListOf<FaceLiftKeyValueUIModel>().also {
        if (model.limitAmount.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.credit_cards_list_available_limit_label),
                    model.limitAmount!!,
                    R.color.black_60
                )
            )
        }

        if (model.cycleToDateAmount.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.cards_current_expenses),
                    model.cycleToDateAmount!!,
                    R.color.deepPink
                )
            )
        }
    }

    /**
     * Produces the same two rows, with the same labels, order and colors, as buildDebitCardItems.
     */
    private fun buildImeceDebitItems(model: CardLayoutUIModel) = arrayListOf<FaceLiftKeyValueUIModel>().also {
        if (model.balanceAmount.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.cards_available_balance),
                    model.balanceAmount!!,
                    R.color.black_60
                )
            )
        }
        if (model.additionalAccountBalance.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.cards_additional_account_limit),
                    model.additionalAccountBalance!!,
                    R.color.black_60
                )
            )
        }
    }

    /**
     * At most one row: balanceAmount under the available-balance label.
     */
    private fun buildPrepaidItems(model: CardLayoutUIModel) = arrayListOf<FaceLiftKeyValueUIModel>().also {
        if (model.balanceAmount.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.cards_available_balance),
                    model.balanceAmount!!,
                    R.color.black_60
                )
            )
        }
    }

    /**
     * At most one row: limitAmount under the virtual-limit label.
     */
    private fun buildVirtualCardItems(model: CardLayoutUIModel) = arrayListOf<FaceLiftKeyValueUIModel>().also {
        if (model.limitAmount.isNullOrEmpty().not()) {
            it.add(
                buildKeyValueItem(
                    resourceHelper.getString(R.string.cards_available_virtual_limit),
                    model.limitAmount!!,
                    R.color.black_60
                )
            )
        }
    }
}
