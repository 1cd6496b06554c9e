/*
 * Holds two optional strings, both null by default, in a parcelable form.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class MetaData(
    val app1: String? = null,
    val app2: String? = null
) : Parcelable
