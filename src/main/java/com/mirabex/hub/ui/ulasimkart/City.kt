/*
 * Models a city with its card-number length bounds, payment options, logo and maximum-amount text,
 * all read-only.
 */
package com.mirabex.hub.ui.ulasimkart

import java.io.Serializable
import java.util.ArrayList

data class City(
    val Id: Long,
    val Name: String,
    val MaxAmountText: String,
    val CardNoMaxLength: Int,
    val CardNoMinLength: Int,
    val PaymentOptions: ArrayList<PaymentOption>,
    val Logo: String
): Serializable
