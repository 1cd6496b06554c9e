/*
 * Immutable insurance data with info and FAQ page addresses, made Parcelable by @Parcelize so
 * Android components can pass it.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * The first two fields have no default and must be passed, even as null, while the three FAQ
 * fields may be left out.
 */
@Keep
@Parcelize
data class InsuranceResponse(
    val insuranceDetails: List<InsuranceDetails>?,
    val insuranceInfoWebViewUrl : String?,
    val faqUrl : String? = null,
    val faqText : String? = null,
    val faqModuleName : String? = null
) : Parcelable
