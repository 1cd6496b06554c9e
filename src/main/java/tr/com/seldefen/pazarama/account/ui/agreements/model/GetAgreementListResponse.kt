/*
 * Parcelable response carrying an agreement list and two messages, all optional.
 */
package tr.com.seldefen.pazarama.account.ui.agreements.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.response.PzAgreement

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
data class GetAgreementListResponse(
    val message: String? = null,
    val userMessage: String? = null,
    val agreementList: List<PzAgreement>? = null
) : Parcelable
