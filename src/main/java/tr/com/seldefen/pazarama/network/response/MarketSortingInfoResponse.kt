/*
 * Carries the available sort options and sorting help text, with Gson key names pinned so that
 * renaming a property leaves JSON mapping unchanged.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code, so both field types must be types it can write.
 */
@Keep
@Parcelize
data class MarketSortingInfoResponse(
    @SerializedName("orderList")
    val orderList: List<SmartSortingType>?,
    @SerializedName("aboutSorting")
    val aboutSorting: AboutSorting?
) : Parcelable
