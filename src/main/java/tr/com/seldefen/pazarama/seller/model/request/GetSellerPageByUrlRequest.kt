/*
 * Bundles a seller page URL with pager input into a Parcelable request value.
 */
package tr.com.seldefen.pazarama.seller.model.request

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import tr.com.seldefen.pazarama.network.request.PagerInputModel

/**
 * Omitting pagerInput yields a newly constructed PagerInputModel rather than null.
 */
@Keep
@Parcelize
data class GetSellerPageByUrlRequest(
    val url: String,
    val pagerInput: PagerInputModel? = PagerInputModel()
) : Parcelable
