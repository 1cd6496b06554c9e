/*
 * A serializable value holding a payment type's value, name and numeric id.
 */
package com.mirabex.parakod.sendMoney.moneysend.data

import java.io.Serializable

data class PaymentTypeObj(val value:String, val name:String, val id:Int):Serializable{}
