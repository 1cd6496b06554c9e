/*
 * Wraps a private card number and city id for card removal.
 */
package com.mirabex.hub.ui.ulasimkart

import java.io.Serializable

data class RemoveCardRequest(private val Number: String, private val CityId: Long): Serializable
