/*
 * Holds one points entry from a network response; every field may be null and defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class PointListItem(

    val pointName: String? = null,
    val pointAmount: PzPrice? = null,
    val pointImageUrl: String? = null,

    ) : Parcelable
