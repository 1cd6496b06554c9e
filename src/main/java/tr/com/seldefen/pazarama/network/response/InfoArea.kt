/*
 * Carries five optional search-related strings, each defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Kept from code shrinking so its name and fields stay intact.
 */
@Keep
@Parcelize
data class InfoArea(
    val searchedQuery: String? = null,
    val suggestedQuery: String? = null,
    val infoText: String? = null,
    val seoUrl: String? = null,
    val color: String? = null
) : Parcelable
