/*
 * Holds one fuel-payment record read from a JSON response, with every field nullable and
 * defaulting to null, so keys absent from the JSON stay null. Parcelize makes it passable between
 * Android components.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.DirectPaymentData
import tr.com.seldefen.pazarama.network.response.PzPrice
import tr.com.seldefen.pazarama.payinvehicle.data.common.TextInfo

/**
 * Keep stops the shrinker from renaming fields, which Gson matches to JSON keys by name. The last
 * field is read from "paymentData" or its alternate "directPaymentData", and it is the only var.
 */
@Keep
@Parcelize
data class PzPIVSearchFuelResponse(
    val bankPaymentToken: String? = null,
    val companyBranchName: String? = null,
    val customerToken: String? = null,
    val dealerId: String? = null,
    val description: String? = null,
    val descriptionInfo: TextInfo? =null,
    val formattedPlate: TextInfo? =null,
    val formattedTransactionDate: TextInfo? =null,
    val imageIconUrl: String? = null,
    val plate: String? = null,
    val returnStatus: Int? = null,
    val status: Int? = null,
    val titleInfo: TextInfo? =null,
    val totalPrice: PzPrice? = null,
    val transactionCount: Int? = null,
    val transactionDate: String? = null,
    val transactionId: String? = null,
    val isPreAuth: Boolean? = null,
    @SerializedName(alternate = ["directPaymentData"],value = ("paymentData"))var directPaymentData:DirectPaymentData?=null,
): Parcelable
