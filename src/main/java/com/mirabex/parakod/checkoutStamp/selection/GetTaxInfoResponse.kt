/*
 * Server reply holding the tax office list, read from the TaxOfficeList key, and the payment
 * period list.
 */
package com.mirabex.parakod.checkoutStamp.selection

import com.google.gson.annotations.SerializedName
import com.mirabex.parakod.walletObjects.BaseResponseObj
import java.util.ArrayList

data class GetTaxInfoResponse(
        @SerializedName("TaxOfficeList") val taxOfficeList: ArrayList<TaxOffice>,
        val paymentPeriodItemTypeList: ArrayList<TaxPaymentPeriod>
) : BaseResponseObj()
