/*
 * Holds one child menu entry as a data record with nullable fields, Serializable so it can travel
 * through Java serialization.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

/**
 * deeplink and type default to new instances rather than null, and bannerDeeplinkUrl alone is
 * read-only.
 */
@Keep
data class ChildMenu(
    var deeplink: Deeplink? = Deeplink(),
    var description: String? = null,
    var imageUrl: String? = null,
    var isNew: Boolean? = null,
    var name: String? = null,
    var parentMenuId: Int? = null,
    var searchKeywords: ArrayList<String>? = null,
    var type: Type? = Type(),
    var viewType: Int? = null,
    var isPopupVisible: Boolean? = null,
    var popUpMessage: String? = null,
    val bannerDeeplinkUrl: String? = null
) : Serializable {

}
