package com.mirabex.parakod.home

/**
 * The tabs of [HomePageActivity], in their order: home, campaigns, payments, credit cards.
 */
object HomePageConfigurator {
    const val HOME_TAB = 0
    const val CAMPAIGNS_TAB = 1
    const val PAYMENTS_TAB = 2
    const val CREDIT_CARDS_TAB = 3
    const val TAB_COUNT = 4

    fun getDefaultTab(): Int = HOME_TAB

    fun getCreditCardsTabIndex(): Int = CREDIT_CARDS_TAB
}
