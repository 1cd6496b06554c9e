/*
 * Optional display fields for a wallet-creation prompt, all defaulting to null, passable via
 * Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CreateWalletInfo(
    val iconUrl: String? = null,
    val description: SpannableText? = null,
    val createWalletButtonText: String? = null,
) : Parcelable
