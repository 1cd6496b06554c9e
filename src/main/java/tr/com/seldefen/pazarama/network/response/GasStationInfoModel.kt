/*
 * Holds nullable station, dealer, transaction, pump and filling amount data. Only station and
 * formattedPlate default to null, so callers must pass the other four, and formattedPlate alone
 * can change after construction.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GasStationInfoModel(
    val station: Station? = null,
    val dealerId: String?,
    val transactionId: String?,
    val pumpNumber: String?,
    val fillingAmount: PzPrice?,
    var formattedPlate: SpanStyledText? = null
) : Parcelable
