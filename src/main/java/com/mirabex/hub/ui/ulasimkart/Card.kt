/*
 * Models a card with its number, balance, city and buttons; only Id is private, so it has no
 * public getter.
 */
package com.mirabex.hub.ui.ulasimkart

import com.mirabex.hub.model.Amount
import java.io.Serializable
import java.util.ArrayList

data class Card(private val Id: Int, val Name: String, val Number: String,val Balance: Amount, val City: City, val Buttons: ArrayList<Button>): Serializable
