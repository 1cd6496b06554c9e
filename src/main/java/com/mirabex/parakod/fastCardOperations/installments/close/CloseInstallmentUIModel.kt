/*
 * Parcelable card details (number, token, level, title) for closing an installment; every field
 * may be null.
 */
package com.mirabex.parakod.fastCardOperations.installments.close

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CloseInstallmentUIModel(
    val cardNo :String?,
    val cardToken:String?,
    val cardLevel:String?,
    val cardTitle : String?
):Parcelable
