/*
 * Holds one delivery point's type codes, name, weekday and weekend work times, closed days,
 * address parts and messages as a Parcelable response model.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so readers must null-check each one; since all
 * parameters have defaults, Kotlin also generates a no-argument constructor.
 */
@Keep
@Parcelize
data class DeliveryPointDetail(
    val deliveryPointMainType: Int? = null,
    val deliveryPointSubType: Int? = null,
    val name: String? = null,
    val weekDayWorkTimeList: List<WorkTimeList>? = null,
    val weekEndWorkTimeList: List<WorkTimeList>? = null,
    val closedDays: List<String>? = null,
    val cityName: String? = null,
    val districtName: String? = null,
    val neighbourhoodName: String? = null,
    val addressDetail: String? = null,
    val infoMessage: String? = null,
    val timeDetailMessage: String? = null
) : Parcelable
