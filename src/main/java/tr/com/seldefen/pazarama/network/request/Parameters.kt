/*
 * Bundles optional string lists and a device info string, each null by default, as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Parameters(
    val firebase: List<String>? = null,
    val product: List<String>? = null,
    val body: List<String>? = null,
    val deviceInfo: String? = null
) : Parcelable
