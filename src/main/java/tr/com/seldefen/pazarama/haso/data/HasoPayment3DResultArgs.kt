/*
 * Wraps one nullable DoPaymentResponse in a Parcelable, kept by @Keep, so it can travel in a
 * Bundle.
 */
package tr.com.seldefen.pazarama.haso.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.DoPaymentResponse

@Keep
@Parcelize
data class HasoPayment3DResultArgs(
    val doWalletResult: DoPaymentResponse?,
): Parcelable
