/*
 * Bundles an image link, title, PzPrice used amount, label, quota type, screen name and a TabTypes
 * list into one Parcelable value.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Only tabTypes has a default, so callers must pass every other field, even as null.
 */
@Keep
@Parcelize
data class Details(
    val imageUrl: String?,
    val title: String?,
    val sumOfUsedAmount: PzPrice?,
    val labelInfo: String?,
    val quotaType: Int?,
    val tabTypes: List<TabTypes>? = null,
    val gtmScreenName: String?,
) : Parcelable {
    override fun toString(): String {
        return "Details(" +
                "imageUrl=$imageUrl, " +
                "title=$title, " +
                "sumOfUsedAmount=$sumOfUsedAmount, " +
                "labelInfo=$labelInfo, " +
                "quotaType=$quotaType, " +
                "tabTypes=$tabTypes, " +
                "gtmScreenName=$gtmScreenName" +
                ")"
    }
}
