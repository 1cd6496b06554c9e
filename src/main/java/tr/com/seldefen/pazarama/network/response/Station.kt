/*
 * Station company image, styled name, numeric type and provision details, all nullable and null by
 * default.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Station(
    val companyImageUrl: String? = null,
    val companyName: SpanStyledText? = null,
    val companyType: Int? = null,
    val provisionInformation: ProvisionInformation? = null
) : Parcelable
