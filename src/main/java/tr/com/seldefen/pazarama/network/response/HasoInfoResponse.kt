/*
 * Bundles a title item, message items and button text; every field defaults to null, and message
 * entries may themselves be null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HasoInfoResponse(val title: HasoInfoResponseItem? = null, val messages: List<HasoInfoResponseItem?>? = null, val buttonText: String? = null) : Parcelable
