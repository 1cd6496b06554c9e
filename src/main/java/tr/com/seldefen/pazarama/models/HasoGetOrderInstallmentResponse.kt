/*
 * Parcelable wrapper around an optional list of strings, null by default.
 */
package tr.com.seldefen.pazarama.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HasoGetOrderInstallmentResponse(
    val list: List<String>? = null
) : Parcelable
