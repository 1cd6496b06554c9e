package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable with a null default, so callers must handle any missing identity detail.
 */
@Keep
@Parcelize
data class VerifiedCustomer(

    /** Persons unique id */
    val mernisId: String? = null,

    /** T.C. identification number */
    val identityNumber: String? = null,

    /** Firstname */
    val name: String? = null,

    /** Surname */
    val surname: String? = null,

    /** Phone number */
    val phoneNumber: String? = null,

    /** Date of birth */
    val birthday: String? = null
) : Parcelable
