/*
 * Supplies the basket screen's header, empty-state and start-shopping texts, each looked up by a
 * fixed key through getLocaleText with the matching bundled string resource passed as its
 * argument.
 */
package tr.com.seldefen.pazarama.market.ui.basket.textProvider

import android.content.Context
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.getLocaleText
import tr.com.seldefen.pazarama.network.request.PzRemoteTextKeysConfig
import tr.com.seldefen.pazarama.resources.R

class BasketTextProvider(private val context: Context) {

    /**
     * A getter with no backing field, so every access reads PzDataManager again and this class
     * never caches the config.
     */
    private val appTextKeys: PzRemoteTextKeysConfig get() = PzDataManager.pazaramaAppTextKeys

    fun headerTitle(): String {
        appTextKeys
        return "CART".getLocaleText(context.getString(R.string.pz_cart))
    }

    fun emptyTitle(): String {
        appTextKeys
        return "ADD_PRODUCTS_TO_CART".getLocaleText(
            context.getString(R.string.pz_basket_empty_title)
        )
    }

    fun emptyDescription(): String {
        appTextKeys
        return "CART_PRODUCTS".getLocaleText(
            context.getString(R.string.pz_basket_empty_message)
        )
    }

    fun startShopping(): String {
        appTextKeys
        return "START_SHOPING".getLocaleText(
            context.getString(R.string.pz_start_shopping)
        )
    }

}
