/*
 * Parcelable analytics model of a pet profile; every field is a private string defaulting to
 * empty, so it can be built with no arguments.
 */
package tr.com.seldefen.analytics.dataroid

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PetProfileDataroidModel(
    private var name: String = "",
    private var age: String = "",
    private val color: String = "",
    private val weight: String = "",
    private val birthDate: String = "",
    private val type: String = "",
    private val breed: String = "",
) : BaseDataroidModel(), Parcelable
