/*
 * Holds the display values for one row of an other-card list; hasItemName and hasDate are computed
 * once at construction and are false when itemName or date is empty.
 */
package com.mirabex.parakod.facelift.creditcards.details.othercard.model

import androidx.annotation.DrawableRes
import com.mirabex.parakod.maximumPayApi.installement.model.GPlantOrderType

data class OtherCardListItemUIModel(
    val index: Int,
    val vendorName: String = "",
    val itemName: String = "",
    val amount: String = "",
    val date: String = "",
    @DrawableRes val iconResId: Int,
    val orderType: GPlantOrderType? = null
) {
    val hasItemName = itemName.isNotEmpty()
    val hasDate = date.isNotEmpty()
}
