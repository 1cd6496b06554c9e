/*
 * Share message with an empty default title and a chooser title from resources; @JvmOverloads adds
 * the shorter constructors for Java.
 */
package com.mirabex.parakod.facelift.base

import com.mirabex.parakod.R
import com.mirabex.parakod.facelift.util.ResourceHelperImpl

data class ShareNavigation @JvmOverloads constructor(
    val message: String,
    val title: String = "",
    val chooserTitle: String = ResourceHelperImpl.getString(R.string.shareMenu)
)
