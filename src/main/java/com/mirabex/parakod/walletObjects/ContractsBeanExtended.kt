/*
 * Extends ContractsBean with a PDF contract's content and id, read by Gson from PdfContractContent
 * and PdfContractId, plus an isSelected flag defaulting to false.
 */
package com.mirabex.parakod.walletObjects

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 8)
class ContractsBeanExtended constructor(
    @SerializedName("PdfContractContent") var pdfContractContent: String? = null,
    @SerializedName("PdfContractId") var pdfContractId: Long? = null,
    var isSelected: Boolean = false
) : CreditCardApplicationStep1Res.ContractsBean()
