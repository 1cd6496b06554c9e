/*
 * Holds optional text formatting values; every field defaults to null, so any subset can be
 * passed.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; Keep stops code
 * shrinking from removing or renaming the class.
 */
@Keep
@Parcelize
data class Style(
    val bold: Boolean? = null,
    val fontSize: Int? = null,
    val italic: Boolean? = null,
    val subText: String? = null,
    val textColor: String? = null
): Parcelable
