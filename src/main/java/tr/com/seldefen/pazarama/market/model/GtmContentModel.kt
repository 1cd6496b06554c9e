/*
 * Holds the id, type and title that GtmContentEventModel.createBundle writes as content_id,
 * content_type and content_title.
 */
package tr.com.seldefen.pazarama.market.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GtmContentModel(
    val contentId: String? = null,
    val contentType: String? = null,
    val contentTitle: String? = null
) : Parcelable
