/*
 * Nullable text styling for an order label, parcelable so it can be passed in Android bundles and
 * intents.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field defaults to null except subText, which each caller must supply.
 */
@Keep
@Parcelize
data class OrderTextStyleInfo(
    val fontSize: Int? = null,
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val textColor: String? = null,
    val backgroundColor: String? = null,
    val underline: Boolean? = null,
    val throughLine: Boolean? = null,
    val deeplink: String? = null,
    val subText: String?
):Parcelable
