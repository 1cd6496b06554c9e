/*
 * Describes a button by id, name and type; only the id is private.
 */
package com.mirabex.hub.ui.ulasimkart

import java.io.Serializable

data class Button(private val Id: Int, val Name: String, val Type: Int): Serializable
