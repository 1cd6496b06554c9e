/*
 * A Serializable holder for address text. Every field is private, starts as an empty string and
 * has no accessor.
 */
package com.mirabex.parakod.hgsOgsPayments.yuklemeVeTalimat.instructionUpdate.main.flow

import java.io.Serializable

class Address : Serializable {
    private val AddressDesc: String = ""
    private val City: String = ""
    private val District: String = ""
    private val PostalCode: String = ""
    private val Town: String = ""
}
