/*
 * Holds one tag's display data (text, colours, border, icons, redirect link, order) as a
 * Parcelable data class. Every field defaults to null, so any value that is not supplied stays
 * null. @Keep preserves the class under code shrinking.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Tag(
    val id: String? = null,
    val tagType: Int? = null,
    val name: String? = null,
    val imageUrl: String? = null,
    val tagOrder: Int? = null,
    val locationType: Int? = null,
    val text: String? = null,
    val textSize: Int? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val borderColor: String? = null,
    val borderWidth: Double? = null,
    val viewType: Int? = null,
    val leftIconUrl: String? = null,
    val rightIconUrl: String? = null,
    val redirectUrl: String? = null,
    val secondText: String? = null,
    val categoryName: String? = null
) : Parcelable {

    /**
     * Badge positions with fixed Int codes starting at 1, so BOTTOM_LEFT.value is 2 while its
     * ordinal is 1.
     */
    enum class MarketBadges(val value: Int) {
        TOP_LEFT(1),
        BOTTOM_LEFT(2),
        BOTTOM_CENTER(3)
    }
}
