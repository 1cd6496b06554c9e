/*
 * Carries an agreement's code, id and type name as a Parcelable value.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class Agreement(
    val agreementCode: String, val agreementId: String, val agreementTypeName: String
) : Parcelable
