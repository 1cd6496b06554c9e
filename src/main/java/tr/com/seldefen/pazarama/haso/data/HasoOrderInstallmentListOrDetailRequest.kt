/*
 * Parcelable request carrying transaction codes, which default to an empty list rather than null.
 */
package tr.com.seldefen.pazarama.haso.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HasoOrderInstallmentListOrDetailRequest(
    val transactionCodes: List<String> = emptyList()
): Parcelable
