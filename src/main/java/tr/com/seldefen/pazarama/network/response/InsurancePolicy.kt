/*
 * Carries an insurance policy's name, url and message as a Parcelable value, all nullable and
 * defaulting to null.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class InsurancePolicy(
    val name: SpannableInsurance? = null,
    val url: String? = null,
    val message: String? = null
) : Parcelable
