/*
 * Sort options, each pairing a string resource for its label with an integer orderType code. The
 * codes are 0 and 2 to 7, so no option uses 1.
 */
package com.mirabex.hub.enums

import androidx.annotation.StringRes
import com.mirabex.hub.anadolusigorta.R

enum class OrderSortType(
    @StringRes
    val sortNameRes: Int,
    val orderType: Int
) {
    Default(R.string.order_sort_by_recommend_text, 0),
    ByNewest(R.string.order_sort_by_newest_text, 2),
    ByIncreasingPrice(R.string.order_sort_by_increasing_price_text, 3),
    ByDecreasingPrice(R.string.order_sort_by_decreasing_price_text, 4),
    ByAscendingName(R.string.order_sort_a_to_z_text, 5),
    ByDescendingName(R.string.order_sort_z_to_a_text, 6),
    ByDiscountRate(R.string.order_sort_by_discount_order_text, 7),
}
