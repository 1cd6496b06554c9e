/*
 * Wraps one private card number string for a transaction request.
 */
package com.mirabex.hub.ui.ulasimkart

import java.io.Serializable

data class GetTransactionRequest(private val CardNo: String): Serializable
