/*
 * Holds a child header's image URL and title, which callers must pass and may later reassign, plus
 * optional banner fields. It is transferred through Java serialization.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class ChildHeaderItem(
    var imageUrl: String?,
    var itemTitle: String?,
    val bannerImageUrl: String? = null,
    val bannerDeeplinkUrl: String? = null
) : Serializable
