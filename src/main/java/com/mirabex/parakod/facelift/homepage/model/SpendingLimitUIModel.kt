package com.mirabex.parakod.facelift.homepage.model

/** The spending limit pages of the home page. */
class SpendingLimitUIModel(
    val items: List<SpendingLimitItemUIModel>
)

/**
 * One spending limit page: its title, the amount spent and the limit as shown, how full it is (0-100)
 * and the limit it stands for (a card, a category or the total), which its click opens.
 */
class SpendingLimitItemUIModel(
    val title: String,
    val spentAmount: String,
    val limitAmount: String,
    val ratio: Int,
    val subItem: Any?
)
