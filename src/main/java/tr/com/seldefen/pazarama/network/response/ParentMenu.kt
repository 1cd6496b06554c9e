/*
 * Holds one menu entry as a serializable value. Every field may be null, but deeplink and type
 * default to fresh objects, and the two banner fields are read-only.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import java.io.Serializable

/**
 * Keep stops code shrinking from removing or renaming this class and its fields, so their names
 * stay as declared.
 */
@Keep
data class ParentMenu(
    var deeplink: Deeplink? = Deeplink(),
    var description: String? = null,
    var imageUrl: String? = null,
    var isNew: Boolean? = null,
    var menuId: Int? = null,
    var name: String? = null,
    var searchKeywords: ArrayList<String>? = null,
    var type: Type? = Type(),
    var viewType: Int? = null,
    val bannerImageUrl: String? = null,
    val bannerDeeplinkUrl: String? = null
): Serializable
