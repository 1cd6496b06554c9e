/*
 * Serializable pair of an optional numeric id and URL.
 */
package com.mirabex.parakod.faceliftMMHome.homePage

import androidx.annotation.Keep
import java.io.Serializable

@Keep
@SuppressWarnings("all")
data class Deeplink(
	var id: Int? = null,
	var url: String? = null
) : Serializable
