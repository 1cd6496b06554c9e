/*
 * Holds one delivery point's location, capacity, opening hours and closed days; every field is
 * nullable, so callers must null-check each one.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class DeliveryPointItem(
    val address: String?,
    val cargoCompanyId: String?,
    val deliveryPointType: Int?,
    val description: String?,
    val id: String?,
    val lastCheckedDate: String?,
    val latitude: Double?,
    val longitude: Double?,
    val name: String?,
    val remainingCapacity: Int?,
    val totalCapacity: Int?,
    val closedDays: List<String>?,
    val weekDayWorkTimeList: List<WorkTime>?,
    val weekEndWorkTimeList: List<WorkTime>?,
) : Parcelable
