/*
 * Parcelable pairing of request-confirmation and preliminary information for account deletion
 * conditions.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Both parts default to null, so an empty constructor call is valid.
 */
@Keep
@Parcelize
data class AccountDeletionConditionsResponse (
	val requestConfirmationInformation: RequestConfirmationInformation? = null,
	val preliminaryInformation: PreliminaryInformation? = null
) : Parcelable
