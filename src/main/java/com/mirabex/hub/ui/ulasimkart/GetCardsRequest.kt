/*
 * Wraps a single private city id for a card list request.
 */
package com.mirabex.hub.ui.ulasimkart

import java.io.Serializable

data class GetCardsRequest(private val CityId: Long): Serializable
