/*
 * Holds the number, subject and description of a request form, each nullable, and is Parcelable so
 * it can pass between Android components.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep @Parcelize data class RequestFormResponse(val requestNo: Int?,
                              val requestSubject: String?,
                              val requestDescription: String?): Parcelable
