/*
 * Wraps paging input for a transaction request; pagerInput defaults to a new PagerInputModel
 * instance, though callers may still pass null.
 */
package tr.com.seldefen.pazarama.payinvehicle.data.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.PagerInputModel

@Keep
@Parcelize
data class PIVTransactionRequest(
    val pagerInput: PagerInputModel? = PagerInputModel()
) : Parcelable
