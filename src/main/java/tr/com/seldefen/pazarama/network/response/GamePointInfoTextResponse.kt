/*
 * Carries an optional description and icon URL, both null unless set, and is Parcelable so it can
 * be put in bundles.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class GamePointInfoTextResponse(
    val description: String? = null,
    val iconUrl: String? = null,
) : Parcelable
