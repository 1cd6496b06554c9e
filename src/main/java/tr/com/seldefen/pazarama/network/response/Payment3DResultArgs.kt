/*
 * Carries one nullable payment response item as a Parcelable, so it can be passed between Android
 * components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Payment3DResultArgs(
    val doWalletResult: DoPaymentResponseItem?
) : Parcelable
