/*
 * Parcelable response that holds installment items and point details; both default to null, so
 * either can be absent.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class InstallmentListWithPointResponse(
    val installmentItems: List<InstallmentItem>? = null,
    val pegasus: PegasusPointDetail? = null,
) : Parcelable
