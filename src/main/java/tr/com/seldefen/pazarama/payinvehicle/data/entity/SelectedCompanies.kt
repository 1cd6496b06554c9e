/*
 * Wraps a single optional id as a Parcelable value.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SelectedCompanies(
    val id: Int? = null,
) : Parcelable
