/*
 * Wraps one nullable product-list request model so it can be passed as a Parcelable.
 */
package tr.com.seldefen.pazarama.network.response

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.PzProductListRequestModel

@Keep
@Parcelize
data class Filter(
  val filter: PzProductListRequestModel?
): Parcelable
