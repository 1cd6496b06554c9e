/*
 * Shows coupons in a horizontal row, with coupons whose codes are in appliedCouponIds sorted first
 * and marked selected. updateCouponMaxDates writes each coupon's remaining minutes into the coupon
 * itself and drops coupons it cannot date or that have run out. A toggle reports the new checked
 * state with the discount code, and the detail action reports the whole coupon.
 */
package tr.com.seldefen.pazarama.market.ui.basket.basketUi.coupon.couponsList

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import tr.com.seldefen.pazarama.composables.CouponItem
import tr.com.seldefen.pazarama.extensions.time.minuteDifferenceBetweenTwoDate
import tr.com.seldefen.pazarama.models.market.CouponItemUIModel
import tr.com.seldefen.pazarama.models.market.CouponsListUIModel
import tr.com.seldefen.pazarama.models.market.CouponsStatusUIModel

@Composable
fun CouponsList(
    uiModel: CouponsListUIModel,
    appliedCouponIds: List<String> = emptyList(),
    onCouponClick: (CouponsStatusUIModel) -> Unit = {},
    detailsClick: (CouponItemUIModel) -> Unit = {}
) {

    // This state is shared by the effect below and the LazyRow, so the effect's scroll moves this
    // row.
    val listState = rememberLazyListState()

    // Bring applied coupons (sorted first) back into view when the selection changes
    LaunchedEffect(key1 = appliedCouponIds) {
        if (appliedCouponIds.isNotEmpty()) {
            listState.scrollToItem(0)
        }
    }

    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Sorting on a Boolean puts true first and keeps the original order otherwise, so coupons
        // A, B, C with only B applied show as B, A, C.
        val coupons = updateCouponMaxDates(uiModel.coupons)
            .sortedByDescending { appliedCouponIds.contains(it.discountCode) }

        items(coupons.size) { index ->
            val coupon = coupons[index]
            val isChecked = appliedCouponIds.contains(coupon.discountCode)
            CouponItem(
                model = coupon,
                isSelected = isChecked,
                onClick = { checked ->
                    onCouponClick(CouponsStatusUIModel(checked, coupon.discountCode))
                },
                detailClick = {
                    detailsClick(coupon)
                }
            )
        }
    }
}

// Sets the remaining minutes of each coupon and drops coupons without a valid, future end date
fun updateCouponMaxDates(coupons: List<CouponItemUIModel>?): List<CouponItemUIModel> {
    // A string not matching this pattern makes parse throw, and runCatching below turns that into
    // a dropped coupon.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val date = Calendar.getInstance().time

    // A null list yields an empty row.
    return coupons?.mapNotNull { coupon ->
        val maxEndDate = coupon.maxEndDate ?: return@mapNotNull null
        val maxEndDateParsed = runCatching { sdf.parse(maxEndDate) }.getOrNull() ?: return@mapNotNull null
        coupon.maxEndDateLong = date.minuteDifferenceBetweenTwoDate(maxEndDateParsed, date)
        // A null result or zero or fewer minutes drops the coupon.
        coupon.takeIf { (it.maxEndDateLong ?: 0L) > 0 }
    } ?: emptyList()
}
