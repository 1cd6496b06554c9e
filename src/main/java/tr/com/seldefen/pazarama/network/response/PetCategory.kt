/*
 * Represents a parcelable category tree in which each node may hold child categories of the same
 * type.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * No property has a default, so each one must be passed, even as null.
 */
@Keep
@Parcelize
data class PetCategory(
    val title: String?,
    val link: String?,
    val image: String?,
    val childs: List<PetCategory>?,
    val jsonContent: String?
) : Parcelable
