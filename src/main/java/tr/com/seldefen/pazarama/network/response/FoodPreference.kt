/*
 * Parcelable model pairing a nullable seoUrl with a list of FoodPreferences entries that defaults
 * to empty.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class FoodPreference(
    var seoUrl: String? = null,
    var foodPreference: List<FoodPreferences>? = arrayListOf()
) : Parcelable
