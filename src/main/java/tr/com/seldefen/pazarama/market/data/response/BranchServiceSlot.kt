/*
 * Carries one branch service slot: capacity, date and time strings, ETA bounds and money amounts,
 * each defaulting to null.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BranchServiceSlot(
    val id: String? = null,
    val capacity: Int? = null,
    val date: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val cutOffTime: String? = null,
    val minETA: Int? = null,
    val maxETA: Int? = null,
    val minAmount: Double? = null,
    val serviceFee: Double? = null,
    val minServiceFeeFreeAmount: Double? = null
) : Parcelable
