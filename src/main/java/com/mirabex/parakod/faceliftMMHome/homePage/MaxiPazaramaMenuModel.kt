/*
 * Carries one menu entry's data: every field is nullable and defaults to null, so any subset can
 * be given, and the last three cannot be reassigned after construction.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class MaxiPazaramaMenuModel (
    var deeplink: MaxiPazaramaDeepLinkModel? = null,
    var isNew: Boolean? = null,
    var imageUrl: String? = null,
    var type: MaxiPazaramaTypeModel? = null,
    var childMenuId: Int? = null,
    var description: String? = null,
    var searchKeywords: ArrayList<String>? = null,
    var name: String? = null,
    val isPopupVisible: Boolean? = null,
    val popUpMessage: String? = null,
    val bannerDeeplinkUrl: String? = null
): Serializable
