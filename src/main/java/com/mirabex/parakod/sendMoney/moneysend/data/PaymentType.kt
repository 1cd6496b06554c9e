/*
 * An empty class whose only member is an empty companion object.
 */
package com.mirabex.parakod.sendMoney.moneysend.data

class PaymentType {

    companion object

}
