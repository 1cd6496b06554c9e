/*
 * Holds one transaction record as a Parcelable so it can be passed between Android components.
 * Every field is nullable and defaults to null, so an absent value stays null instead of failing
 * construction.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.payinvehicle.data.common.TextInfo

@Keep
@Parcelize
data class PzPIVTransaction(
    val plate: String? = null,
    val companyBranchName: String? = null,
    val totalPrice: PzPrice? = null,
    val transactionDate: String? = null,
    val formattedTransactionDate: TextInfo? = null,
    val formattedPlate: TextInfo? = null,
) : Parcelable
