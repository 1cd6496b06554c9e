/*
 * Serializable request body sent when asking for the tax offices of one tax type.
 */
package com.mirabex.parakod.taxPayment.taxOffice

import com.mirabex.parakod.enums.TaxFeeType
import java.io.Serializable

data class TaxOfficeReq(
    private val TaxCode: TaxFeeType
): Serializable
