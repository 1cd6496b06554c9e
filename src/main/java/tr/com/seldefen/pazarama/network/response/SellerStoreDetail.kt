/*
 * Describes a seller store: address, city, district, weekday and weekend opening hours, closed
 * days, and the messages shown with them.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null, so a value left out arrives as null and callers must check before
 * use.
 */
@Keep
@Parcelize
data class SellerStoreDetail(
    val addressDetail: String? = null,
    val weekDayWorkTimeList: List<WorkTimeList>? = null,
    val weekEndWorkTimeList: List<WorkTimeList>? = null,
    val storeName: String? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val closedDays: List<String>? = null,
    val storeInfoMessage: String? = null,
    val timeDetailMessage: String? = null
) : Parcelable
