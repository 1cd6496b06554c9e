/*
 * Carries a card number, name and city id; all three fields are private, with no getters.
 */
package com.mirabex.hub.ui.ulasimkart

import java.io.Serializable

data class AddCardRequest(
    private val Number: String,
    private val Name: String,
    private val CityId: Long
): Serializable
