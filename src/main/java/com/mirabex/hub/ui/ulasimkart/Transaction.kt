/*
 * Describes one transaction; its date and amount are plain strings, not parsed types.
 */
package com.mirabex.hub.ui.ulasimkart

import java.io.Serializable

data class Transaction(
    val Name: String,
    val InfoMessage: String,
    val Date: String,
    val Amount: String
): Serializable
