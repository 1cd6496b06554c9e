package com.mirabex.parakod.facelift.creditcards.model

/** The two static menu items under the card list (the first and the last static menu entry). */
class StaticMenuUIModel(
    val firstItem: StaticItemUIModel,
    val secondItem: StaticItemUIModel
)
