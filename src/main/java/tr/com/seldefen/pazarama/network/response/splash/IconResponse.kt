/*
 * Carries one icon record's fields: id, name, CDN URL, image id, date range, active flag and
 * modifier.
 */
package tr.com.seldefen.pazarama.network.response.splash

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable and defaults to null, so a field missing from the response stays null,
 * and the date range is kept as raw strings.
 */
@Keep
@Parcelize
data class IconResponse(
    val id: String? = null,
    val name: String? = null,
    val cdnUrl: String? = null,
    val iconImageId: Int? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val isActive: Boolean? = null,
    val modifiedBy: String? = null
) : Parcelable
