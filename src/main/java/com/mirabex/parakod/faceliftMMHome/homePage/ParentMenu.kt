/*
 * Holds one menu entry as nullable, defaulted properties, so any field can be omitted; Java
 * serialization then requires nested Deeplink and Type to serialize too.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class ParentMenu(
    var deeplink: Deeplink? = Deeplink(),
    var description: String? = null,
    var imageUrl: String? = null,
    var isNew: Boolean? = null,
    var menuId: Int? = null,
    var name: String? = null,
    var searchKeywords: ArrayList<String>? = null,
    var type: Type? =  Type(),
    var viewType: Int? = null,
    val bannerImageUrl: String? = null,
    val bannerDeeplinkUrl: String? = null,
) : Serializable
