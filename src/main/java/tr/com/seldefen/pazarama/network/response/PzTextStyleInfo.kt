/*
 * Holds optional text-styling values, including colors as strings, a color resource id, two
 * separate size fields and a deep link, all null unless set.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from the constructor properties only, so any new field must
 * be a constructor val to be carried.
 */
@Parcelize
@Keep
data class PzTextStyleInfo(
    val subText: String? = null,
    val bold: Boolean? = null,
    val italic: Boolean? = null,
    val textColor: String? = null,
    val size: Int? = null,
    val fontSize: Int? = null,
    val backgroundColor: String? = null,
    val underline: Boolean? = null,
    val textColorResId: Int? = null,
    val deepLink: String? = null
) : Parcelable
