/*
 * Holds web and mobile agreement subjects with their agreement keys, passed between Android
 * components as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Keep stops shrinking from removing or renaming these fields.
 */
@Keep
@Parcelize
data class VisaAgreement(val webSubject: String? = null,
                         val mobileSubject: String? = null,
                         val agreementsKeys: List<AgreementsKeys>? = null) : Parcelable
