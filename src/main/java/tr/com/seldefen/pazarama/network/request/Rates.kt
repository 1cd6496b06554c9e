/*
 * Holds an index, count and persent for one rating row.
 */
package tr.com.seldefen.pazarama.network.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Defaults are zero, not null.
 */
@Parcelize
@Keep
data class Rates(
    val index: Int? = 0,
    val count: Int? = 0,
    val persent: Double? = 0.0,
) : Parcelable
