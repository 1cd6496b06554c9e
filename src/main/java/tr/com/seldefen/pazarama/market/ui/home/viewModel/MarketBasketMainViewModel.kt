package tr.com.seldefen.pazarama.market.ui.home.viewModel

/**
 * File-private, so only code in this file can read it.
 */
private const val MARKET_BASKET_FAVORITE_LIST_SIZE = 9
