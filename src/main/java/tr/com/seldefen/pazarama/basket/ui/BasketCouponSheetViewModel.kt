package tr.com.seldefen.pazarama.basket.ui

import androidx.lifecycle.ViewModel

/**
 * The view model of the basket's coupon sheet, bound by the basket module. The sheet that reads it
 * is not in the tree, so it has no members yet.
 */
class BasketCouponSheetViewModel : ViewModel()
