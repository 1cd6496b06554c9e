/*
 * Carries one installment option's price, its service fee and that fee's text, all optional with
 * null defaults.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ZIPInstallmentAmount(
    val price: PzPrice? = null,
    val serviceFee: PzPrice? = null,
    val serviceFeeText: String? = null,
) : Parcelable
