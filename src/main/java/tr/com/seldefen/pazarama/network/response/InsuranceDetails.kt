/*
 * Parcelable model of one insurance group: its type code and texts, which group types it combines
 * with, and per-product offers; all fields are nullable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InsuranceDetails(
    val insuranceGroupType: Int?,
    val insuranceGroupTypeText: String?,
    val insuranceGroupDescription: String?,
    val isCombinable: Boolean?,
    val combinableGroupTypes: List<Int?>?,
    val insuranceDetailsForProduct: List<InsuranceDetailsForProduct>?
) : Parcelable
