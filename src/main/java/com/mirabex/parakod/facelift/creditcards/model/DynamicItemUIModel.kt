/*
 * Holds one dynamic menu entry for the credit cards screen as an immutable list component model.
 * CreditCardsListModelMapper builds it, setting itemId to the entry's position in the menu.
 */
package com.mirabex.parakod.facelift.creditcards.model

import androidx.annotation.DrawableRes
import androidx.compose.runtime.internal.StabilityInferred
import com.mirabex.parakod.facelift.recyclerview.BaseComponentVM

/**
 * deepLink defaults to an empty string and childMenuId to null. The mapper always passes both
 * explicitly.
 */
@StabilityInferred(parameters = 0)
data class DynamicItemUIModel(
    val itemId: Int,
    val iconUrl: String,
    val description: String,
    @DrawableRes
    val placeholderImageResource: Int?,
    val deepLink: String = "",
    val childMenuId: Int? = null,
    val popUpMessage: String?,
    val isPopupVisible: Boolean?,
    val bannerDeeplinkUrl: String?
) : BaseComponentVM()
