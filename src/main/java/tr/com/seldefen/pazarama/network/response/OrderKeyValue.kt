/*
 * Carries one pair of nullable key and value strings from order data, and is parcelable for
 * passing between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class OrderKeyValue(
    val key: String? = null,
    val value: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }
}
