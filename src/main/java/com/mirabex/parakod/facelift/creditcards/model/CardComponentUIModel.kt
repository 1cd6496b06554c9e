/*
 * UI model for one card tile that carries display data and optional callbacks. Each callback is
 * invoked with the card's own index, so one shared listener can tell tiles apart.
 */
package com.mirabex.parakod.facelift.creditcards.model

import androidx.annotation.DrawableRes

import com.mirabex.parakod.facelift.util.keyvalue.FaceLiftKeyValueUIModel

import java.util.ArrayList

data class CardComponentUIModel(
    val imageUrl: String,
    val title: String,
    val keyValueList: ArrayList<FaceLiftKeyValueUIModel>,
    val contactlessItem: ContactlessItem,
    val index : Int = 0,
    val contactLessClickListener: ((Int, ContactlessItem) -> Unit)? = null,
    val cardOwnerName : String? = null,
    val itemClickListener: ((Int) -> Unit)? = null,
    val showDetail: Boolean = false,
    @DrawableRes val placeholderImageResource: Int? = null,
    val increaseLimitClickListener: (() -> Unit)? = null,
    val increaseLimitVisible: Boolean? = false,
    val watchContactlessItem: WatchContactlessItem
) {

    /**
     * Computed once at construction, so it reflects only the listener passed in.
     */
    val hasItemClickListener = itemClickListener != null

    /**
     * Does nothing when no contactless listener was given.
     */
    fun invokeContactLessClick() {
        contactLessClickListener?.invoke(index, contactlessItem)
    }

    fun invokeItemClick() {
        itemClickListener?.invoke(index)
    }

    /**
     * True for both a null and an empty owner name.
     */
    fun isCardOwnerNameEmpty(): Boolean {
        return cardOwnerName.isNullOrEmpty()
    }

}
