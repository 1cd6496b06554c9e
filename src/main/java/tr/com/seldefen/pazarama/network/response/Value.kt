/*
 * Pairs a nullable integer with a nullable name; both start null and can be reassigned.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Value(
    var value: Int? = null,
    var name: String? = null
) : Parcelable
