/*
 * Pairs nullable main and child background colour strings for a category; unlike its neighbours,
 * neither field has a default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryBackgroundColorModel(
    val mainBgColor: String?,
    val childBgColor: String?
) : Parcelable
