/*
 * Pairs a nullable integer key with value and description text; as a plain class rather than a
 * data class, it compares by identity.
 */
package tr.com.seldefen.pazarama.market.data.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
class DateFilterModel(
    val key: Int? = null,
    val value: String? = null,
    val description: String? = null
) : Parcelable
