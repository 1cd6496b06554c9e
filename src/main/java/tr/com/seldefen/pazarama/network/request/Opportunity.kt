/*
 * Describes one opportunity entry whose display text and links are fixed at construction, while
 * the promotion fields, itemViewed and position are vars with defaults, so they can be changed
 * after the object is built.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class Opportunity(
    val categoryName: String?,
    val daysLeft: String?,
    val endDate: String?,
    val startDate: String?,
    val counter: Boolean?,
    val title: String?,
    val url: String?,
    val imageCdnUrl: String?,
    var promotionId: String? = null,
    var promotionName: String? = null,
    var creativeName: String? = null,
    var creativeSlot: Int? = null,
    var itemViewed: Boolean = false,
    val tag: String? = null,
    var position: Int = 0
): Parcelable
