/*
 * Describes one plan card: display texts, a recommended flag and an annual price per month, all
 * nullable, made parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AvailablePlanCard(
    val topDescription: String?,
    val title: String?,
    val description: String?,
    val monthlyPlusPrice: String?,
    val subdescription: String?,
    val recommend: Boolean?,
    val annualPricePerMonth: PzPrice?
): Parcelable
