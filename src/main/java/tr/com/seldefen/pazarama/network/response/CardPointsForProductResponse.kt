/*
 * Wraps one optional Text for card points, parcelable so it can travel in a Bundle.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CardPointsForProductResponse(
    val text: Text? = null
) : Parcelable
