/*
 * Holds a nullable title and two flags that default to false; only marketNotFound may also be
 * null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PzScheduledMarket(
    val title: String?,
    val marketNotFound: Boolean? = false,
    val noMarketTitle: Boolean = false,
) : Parcelable
