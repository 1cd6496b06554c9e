/*
 * Groups a list of Point entries with a conversion flag and minimum and maximum conversion
 * amounts; every field may be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PointInfo(
    val hasConvertable: Boolean? = null,
    val points: List<Point>? = null,
    val minConvertAmount: AmountInfo? = null,
    val maxConvertAmount: AmountInfo? = null
) : Parcelable
