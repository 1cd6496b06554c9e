/*
 * Mutable Parcelable values naming a basket and the agreement options to request for it.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Numeric options default to 1 and postponement to false, so a bare instance leaves only basketId
 * null.
 */
@Keep
@Parcelize
data class BasketAgreementReq(
    var agreementType: Int? = 1,
    var paymentType: Int? = 1,
    var installmentCount: Int? = 1,
    var basketId: String? = null,
    var postponeEnable: Boolean = false,
) : Parcelable
