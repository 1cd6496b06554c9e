/*
 * Describes a pet as read from a response, and makes it parcelable for passing through Android
 * bundles. Every field is nullable and defaults to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Pet(
    val petType: PetType? = null,
    val petName: String? = null,
    val imageUrl: String? = null,
    val petBreed: SelectionOptions? = null,
    val petGenus: SelectionOptions? = null,
    val petAge: SelectionOptions? = null,
    val petSterilize: SelectionOptions? = null,
    val petGender: SelectionOptions? = null,
    val petChip: SelectionOptions? = null
) : Parcelable
