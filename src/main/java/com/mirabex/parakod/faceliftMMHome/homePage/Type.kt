/*
 * Nullable id and name pair, serialized along with its enclosing ParentMenu.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Type(
    var id: Int? = null,
    var name: String? = null
):Serializable
