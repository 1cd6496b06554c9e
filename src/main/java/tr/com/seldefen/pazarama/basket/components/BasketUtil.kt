/*
 * Basket helper that sets a countdown value on each coupon and filters the list.
 */
package tr.com.seldefen.pazarama.basket.components

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import tr.com.seldefen.pazarama.extensions.time.minuteDifferenceBetweenTwoDate
import tr.com.seldefen.pazarama.network.request.Coupons

object BasketUtil {

    /**
     * Sets each coupon's remaining minutes until its maxEndDate and keeps only
     * coupons that have a parsable maxEndDate still in the future.
     */
    fun updateCouponMaxDates(
        coupons: List<Coupons>
    ): List<Coupons> {
        // The pattern has no zone, so dates are parsed in the device's default time zone.
        val inFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val currentTime = Calendar.getInstance().time
        return coupons.mapNotNull {
            val maxEndDate = it.maxEndDate ?: return@mapNotNull null
            // An unparsable date drops the coupon instead of throwing.
            val date = runCatching { inFormat.parse(maxEndDate) }.getOrNull() ?: return@mapNotNull null
            // This writes to the input objects, so callers' coupons are changed too.
            it.maxEndDateLong = currentTime.minuteDifferenceBetweenTwoDate(
                dateTime = date,
                dateNow = currentTime,
            )
            // Elvis binds tighter than <=, so a null value counts as 0. A value of 30 keeps the
            // coupon, while 0 or -5 drops it.
            if (it.maxEndDateLong ?: 0 <= 0) {
                null
            } else {
                it
            }
        }
    }
}
