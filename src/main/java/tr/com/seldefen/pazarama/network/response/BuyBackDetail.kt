/*
 * Holds a buy-back entry's visibility flag, text, URL and creative slot, defaulting to false, null
 * and 0, and is made Parcelable by Parcelize.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BuyBackDetail(
    val visible: Boolean = false,
    val text: String? = null,
    val url: String? = null,
    var creativeSlot: Int = 0

) : Parcelable {
    /**
     * Matches the data-class default format, so a null text or url prints as "null".
     */
    override fun toString(): String {
        return "BuyBackDetail(" +
                "visible=" + visible + ", " +
                "text=" + text + ", " +
                "url=" + url + ", " +
                "creativeSlot=" + creativeSlot +
                ")"
    }
}
