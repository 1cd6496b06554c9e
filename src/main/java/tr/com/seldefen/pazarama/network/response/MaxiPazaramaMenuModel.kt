/*
 * Holds one menu entry, with every field nullable and defaulted to null so an instance can be
 * built with none of them set; being Serializable, writing it out also requires the nested
 * deeplink and type models to be Serializable.
 */
package tr.com.seldefen.pazarama.network.response

import androidx.annotation.Keep

import java.io.Serializable
import java.util.ArrayList

@Keep
data class MaxiPazaramaMenuModel(
    var deeplink: MaxiPazaramaDeepLinkModel? = null,
    var isNew: Boolean? = null,
    var imageUrl: String? = null,
    var type: MaxiPazaramaTypeModel? = null,
    var childMenuId: Int? = null,
    var description: String? = null,
    var searchKeywords: ArrayList<String>? = null,
    var name: String? = null,
    val isPopupVisible : Boolean ?= null,
    val popUpMessage : String ?= null,
    val bannerDeeplinkUrl : String? = null,
): Serializable
