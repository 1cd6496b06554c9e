/*
 * Optional merchant details; each field defaults to null, so any subset can be built and
 * parcelled.
 */
package tr.com.seldefen.pazarama.models.market

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CompanyInfo(
    val merchantName : String? = null,
    val merchantDegree : String? = null,
    val kepAddress : String? = null,
    val mersisNumber : String? = null
): Parcelable
