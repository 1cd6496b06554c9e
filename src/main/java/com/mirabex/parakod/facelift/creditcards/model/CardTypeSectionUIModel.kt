/*
 * A selectable card-type entry for a section, holding an id, a type label and two data-binding
 * observables for selection and text color. Equality and hashing cover all four properties, so the
 * observables count toward identity.
 */
package com.mirabex.parakod.facelift.creditcards.model

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.util.ResourceHelperImpl

/**
 * Each instance gets fresh observables unless some are passed in. The default text color is
 * resolved through ResourceHelperImpl when the model is built, so that helper must be ready before
 * construction.
 */
class CardTypeSectionUIModel(
    val itemId: Int,
    val cardType: String,
    val selected: ObservableBoolean = ObservableBoolean(false),
    val textColor: ObservableInt = ObservableInt(ResourceHelperImpl.getColor(R.color.black_40))
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CardTypeSectionUIModel) return false

        if (itemId != other.itemId) return false
        if (cardType != other.cardType) return false
        // The data-binding observables inherit equals from Object, so two models match only when
        // they share the same observable instances.
        if (selected != other.selected) return false
        if (textColor != other.textColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = itemId.hashCode()
        result = 31 * result + cardType.hashCode()
        result = 31 * result + selected.hashCode()
        result = 31 * result + textColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "CardTypeSectionUIModel(itemId=$itemId, cardType=$cardType, selected=$selected, textColor=$textColor)"
    }

}
