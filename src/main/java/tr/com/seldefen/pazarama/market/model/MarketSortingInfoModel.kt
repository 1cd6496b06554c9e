/*
 * Builds a pazarama.app deeplink whose authority is the market-sorting action path, with the
 * AboutSorting serialized as JSON in the data query parameter; a null receiver is still serialized
 * by Gson, giving null.
 */
package tr.com.seldefen.pazarama.market.model

import android.net.Uri
import com.google.gson.Gson
import tr.com.seldefen.pazarama.network.response.AboutSorting
import tr.com.seldefen.pazarama.network.response.PZDeeplinkActionType

fun AboutSorting?.sortingInfoDeeplinkModel(): String {
    return Uri.Builder()
        .scheme("pazarama.app")
        .authority(PZDeeplinkActionType.MARKET_SORTING.adjustPath)
        .appendQueryParameter("data", Gson().toJson(this)).build().toString()
}
