/*
 * Models one point entry as an immutable value that can be passed in a Parcel; every field
 * defaults to null, so absent data simply stays null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Point(
    val pointName: String? = null,
    val pointAmount: AmountInfo? = null,
    val pointImageUrl: String? = null,
    val pointType: Int? = null,
    val walletPointType: Int? = null,
    val spendPriority: Int? = null,
    val isDisable: Boolean? = null,
    val description: String? = null,
    val pointTag: String? = null,
    val isConvertable: Boolean? = null
) : Parcelable
