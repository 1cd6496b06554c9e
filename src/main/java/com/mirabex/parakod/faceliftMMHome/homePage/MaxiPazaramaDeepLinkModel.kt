/*
 * Nullable deep-link URL and id, serializable as a unit.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class MaxiPazaramaDeepLinkModel(
    var url: String?, var id: Int?) : Serializable
