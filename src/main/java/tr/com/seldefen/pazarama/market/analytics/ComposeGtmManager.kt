/*
 * Turns market GTM models into Android Bundles and logs them through the tag manager returned by
 * getInstance. Most send methods build one bundle per item from the model's own bundle helpers
 * plus addItemCategoryParametersToMap, wrap those bundles in an "items" parcelable list, and add
 * top-level fields such as coupon, value and channel code. Each event is logged under either a
 * fixed name or a name the caller supplies. The companion's listPropModel is state shared by every
 * instance: callers set it before item-list and select-item events, and sendSelectItemEvent clears
 * it after logging.
 */
package tr.com.seldefen.pazarama.market.analytics

import android.os.Bundle

import com.telnenix.sdk.Telnenix

import org.koin.core.component.KoinComponent

import tr.com.seldefen.analytics.dataroid.GoogleFirebaseTagManager
import tr.com.seldefen.analytics.dataroid.constants.AnalyticsVerticalType
import tr.com.seldefen.pazarama.datamanager.PzDataManager
import tr.com.seldefen.pazarama.extensions.orZero
import tr.com.seldefen.pazarama.market.data.response.LineItem
import tr.com.seldefen.pazarama.market.extension.addItemCategoryParametersToMap
import tr.com.seldefen.pazarama.market.model.GtmContentEventModel
import tr.com.seldefen.pazarama.market.model.GtmViewPromotionModel
import tr.com.seldefen.pazarama.market.model.ListPropertiesModel
import tr.com.seldefen.pazarama.market.model.MarketBasketItemGtmModel
import tr.com.seldefen.pazarama.market.model.MarketBasketViewGtmModel
import tr.com.seldefen.pazarama.market.model.MarketReturnRequestSubmittedGtmModel
import tr.com.seldefen.pazarama.network.response.PzPrice

class ComposeGtmManager : ComposeGtmInterface, KoinComponent {

    /**
     * Sent as "channelcode" only by single add-to-cart, bulk remove_from_cart, search, select
     * content, select item, view cart and view item list events.
     */
    private val marketChannelCode: Long = 30

    companion object {
        /**
         * Companion fields belong to the class, not to an instance, so every ComposeGtmManager
         * reads and writes the same values.
         */
        var basketLineItemList : List<LineItem>? = null

        // PROMOTIONS, ITEM LIST
        var listPropModel: ListPropertiesModel? = null
    }

    /**
     * Captured once, when the manager is constructed.
     */
    private val gtmInstance: GoogleFirebaseTagManager = GoogleFirebaseTagManager.getInstance()

    // COUPON
    private var couponCode: String? = gtmInstance.previousScreenName


    /**
     * The breadcrumb is forwarded unchanged, including null.
     */
    private fun telnenixSetCategoryPath(breadCrumb: String?) {
        Telnenix.setCategoryPath(breadCrumb)
    }

    // Basket
    override fun sendAddToCartEvent(basketScreenEvent: MarketBasketItemGtmModel) {
        // The item bundle starts from the model's add-to-basket parameters, and the category
        // parameters are then appended to it.
        val addToBasketBundle: Bundle = basketScreenEvent.setAddToBasketBundleParameters()
        addToBasketBundle.addItemCategoryParametersToMap(basketScreenEvent)

        val bundle = Bundle()
        bundle.putString("coupon", couponCode ?: "")
        // A missing priceModel or price becomes 0.0, and the same figure is also sent as
        // regular_value.
        bundle.putDouble("value", basketScreenEvent.priceModel?.price.orZero())
        bundle.putDouble("regular_value", basketScreenEvent.priceModel?.price.orZero())
        bundle.putString("product_id", basketScreenEvent.item?.productId ?: "")
        // ListingId and storead_id are always sent as empty strings.
        bundle.putString("ListingId", "")
        bundle.putString("storead_id", "")
        bundle.putLong("channelcode", marketChannelCode)
        bundle.putParcelableArrayList("items", arrayListOf(addToBasketBundle))

        gtmInstance.logEvent("add_to_cart", bundle)
    }

    override fun sendAddToCartListEvent(basketList: List<MarketBasketItemGtmModel>) {
        // Builds one item bundle per model, in list order. An empty list gives an empty "items"
        // array and a value of 0.0.
        val bundleList = basketList.map { itemGtmModel ->
            val addToBasketBundle: Bundle = itemGtmModel.setAddToBasketBundleParameters()
            addToBasketBundle.addItemCategoryParametersToMap(itemGtmModel)
            return@map addToBasketBundle
        }

        val bundle = Bundle()
        bundle.putString("coupon", couponCode ?: "")

        // Adds up each item's price, with null counted as 0. For example, prices 10.0, null and
        // 5.5 give a value of 15.5. Quantity is not applied.
        var total = 0.0
        basketList.forEach { basketItem ->
            total += basketItem.priceModel?.price.orZero()
        }

        bundle.putDouble("value", total)
        // putParcelableArrayList needs an ArrayList, so the mapped List is copied into one.
        bundle.putParcelableArrayList("items", ArrayList(bundleList))

        // Uses the same event name as a single add, but carries no product_id and no channelcode.
        gtmInstance.logEvent("add_to_cart", bundle)
    }

    override fun sendAddToWishlistEvent(gtmModel: MarketBasketItemGtmModel) {
        val params: Bundle = gtmModel.setAddToBasketBundleParameters()
        params.addItemCategoryParametersToMap(gtmModel)

        val bundle = Bundle()
        bundle.putString("list_type", "favorite")
        bundle.putString("ListingId", gtmModel.item?.itemListId)
        bundle.putString("StoreAdLists", null)
        bundle.putDouble("value", gtmModel.priceModel?.price.orZero())
        bundle.putParcelableArrayList("items", arrayListOf(params))
        // Category parameters go into both the item bundle and the top-level event bundle.
        bundle.addItemCategoryParametersToMap(gtmModel)

        gtmInstance.logEvent("add_to_wishlist", bundle)
    }

    override fun sendCheckOutEvent(
        successful: Boolean, gtmModel: List<MarketBasketItemGtmModel>?,
        value: PzPrice?
    ) {
        // Uses the default item parameters. A null list leaves bundleList null, and orEmpty then
        // yields an empty items array.
        val bundleList = gtmModel?.map { itemGtmModel ->
            val addToBasketBundle: Bundle = itemGtmModel.addDefaultBundleParameters()
            addToBasketBundle.addItemCategoryParametersToMap(itemGtmModel)
            return@map addToBasketBundle
        }

        val bundle = Bundle()
        bundle.putString("currency", value?.currency)
        bundle.putString("coupon", couponCode ?: "")
        // The value comes from the passed PzPrice rather than from summing the items, and a null
        // price gives 0.0.
        bundle.putDouble("value", value?.value.orZero())
        bundle.putParcelableArrayList("items", ArrayList(bundleList.orEmpty()))
        bundle.putString("vertical_type", AnalyticsVerticalType.Market.value)
        // The outcome is sent as the string "true" or "false" under a single begin_checkout event
        // name.
        bundle.putString("checkout_success", successful.toString())

        gtmInstance.logEvent("begin_checkout", bundle)
    }

    override fun sendRemoveCartEvent(
        price: Double,
        basketGtmItemList: List<MarketBasketItemGtmModel>?
    ) {
        val bundleList = basketGtmItemList?.map { itemGtmModel ->
            val itemBundle: Bundle = itemGtmModel.setAddToBasketBundleParameters()
            itemBundle.addItemCategoryParametersToMap(itemGtmModel)
            return@map itemBundle
        }

        val bundle = Bundle()
        bundle.putString("coupon", couponCode ?: "")
        // The caller-supplied total is sent as it is, whatever the item prices add up to.
        bundle.putDouble("value", price)
        bundle.putLong("channelcode", marketChannelCode)
        bundle.putParcelableArrayList("items", ArrayList(bundleList.orEmpty()))

        gtmInstance.logEvent("remove_from_cart", bundle)
    }

    override fun sendRemoveFromCartEvent(basketScreenEvent: MarketBasketItemGtmModel) {
        // Unlike the bulk removal, this builds the item bundle from the default parameters.
        val addToBasketBundle: Bundle = basketScreenEvent.addDefaultBundleParameters()
        addToBasketBundle.addItemCategoryParametersToMap(basketScreenEvent)

        // Only the single-item removal updates the Telnenix category path.
        telnenixSetCategoryPath(basketScreenEvent.categoryModel?.breadcrumb)

        val bundle = Bundle()
        bundle.putString("coupon", couponCode ?: "")
        bundle.putDouble("value", basketScreenEvent.priceModel?.price.orZero())
        // A missing item or productId is sent as an empty string.
        bundle.putString("product_id", basketScreenEvent.item?.productId ?: "")
        bundle.putParcelableArrayList("items", arrayListOf(addToBasketBundle))

        gtmInstance.logEvent("remove_from_cart", bundle)
    }

    override fun sendRemoveFromWishlistEvent(gtmModel: MarketBasketItemGtmModel) {
        val params: Bundle = gtmModel.setAddToBasketBundleParameters()
        params.addItemCategoryParametersToMap(gtmModel)

        val bundle = Bundle()
        bundle.putString("list_type", "favorite")
        bundle.putString("ListingId", gtmModel.item?.itemListId)
        bundle.putString("StoreAdLists", null)
        bundle.putDouble("value", gtmModel.priceModel?.price.orZero())
        // The item fields are copied straight into the top-level bundle instead of being wrapped
        // in an "items" array.
        bundle.putAll(params)

        gtmInstance.logEvent("remove_from_wishlist", bundle)
    }

    override fun sendReturnRequestSubmittedEvent(returnRequestEvent: MarketReturnRequestSubmittedGtmModel) {
        val bundle = Bundle()
        bundle.putString("transaction_id", returnRequestEvent.transactionId)
        bundle.putString("return_reason", returnRequestEvent.returnReason ?: "")
        bundle.putBoolean("has_photo", returnRequestEvent.hasPhoto)
        // The ids are joined with commas, so ["12", "34"] becomes "12,34". A null list gives "".
        bundle.putString("returned_item_ids", returnRequestEvent.productIdList?.joinToString(",") ?: "")
        // A null count becomes 0 and is widened to Long.
        bundle.putLong("total_item_count", returnRequestEvent.totalReturnItemCount.orZero().toLong())

        gtmInstance.logEvent("return_request_submitted", bundle)
    }

    // Screen
    override fun sendScreenViewEvent(screenName: String) {
        // No bundle is built here. The screen name and the Market vertical go directly to
        // trackScreen.
        gtmInstance.trackScreen(screenName, AnalyticsVerticalType.Market)
    }

    // Search
    override fun sendSearchOrHistorySelectionEvent(query: String) {
        val bundle = Bundle()
        bundle.putString("query", query)
        bundle.putString("vertical_type", AnalyticsVerticalType.Market.value)
        bundle.putLong("channelcode", marketChannelCode)
        // Reads the branchId of the last selected delivery slot, which is null when no slot is
        // stored.
        bundle.putString(
            "warehouse_id", PzDataManager.getLastSelectedMarketDeliverySlot()?.branchId
        )
        gtmInstance.logEvent("search", bundle)
    }

    // Select Content
    override fun sendSelectContentEvent(selectContent: String, gtmModel: GtmContentEventModel) {
        // The model builds the bundle, and the caller chooses the event name.
        val bundle = gtmModel.createBundle()
        bundle.putString("vertical_type", AnalyticsVerticalType.Market.value)
        bundle.putLong("channelcode", marketChannelCode)
        gtmInstance.logEvent(selectContent, bundle)
    }

    override fun sendSelectItemEvent(
        selectItemEvent: String,
        itemGtmModels: MarketBasketItemGtmModel
    ) {
        val params = itemGtmModels.addDefaultBundleParameters()
        params.addItemCategoryParametersToMap(itemGtmModels)

        val bundle = Bundle()
        bundle.putString("vertical_type", AnalyticsVerticalType.Market.value)
        bundle.putString("currency", itemGtmModels.priceModel?.currency)
        // The value is the campaignPrice when the event name is "view_item" and the itemPrice for
        // any other name. A missing price gives 0.0 in both cases.
        bundle.putDouble(
            "value", if (selectItemEvent == "view_item") itemGtmModels.priceModel?.campaignPrice.orZero()
            else itemGtmModels.priceModel?.itemPrice.orZero()
        )
        bundle.putString("item_list_id", listPropModel?.listId)
        bundle.putString("item_list_name", listPropModel?.listName)
        bundle.putLong("channelcode", marketChannelCode)
        bundle.putParcelableArrayList("items", arrayListOf(params))

        gtmInstance.logEvent(selectItemEvent, bundle)

        // Cleared after logging so that a later select-item event does not carry this list's id
        // and name unless listPropModel is set again.
        listPropModel = null
    }

    override fun sendSelectPromotionEvent(selectPromotion: String, gtmModel: GtmViewPromotionModel) {
        // Unlike select content, this adds no channelcode.
        val bundle = gtmModel.createBundle()
        bundle.putString("vertical_type", AnalyticsVerticalType.Market.value)

        gtmInstance.logEvent(selectPromotion, bundle)
    }

    override fun sendViewCartEvent(basketScreenEvent: MarketBasketViewGtmModel) {
        val bundle = Bundle()
        // The model turns its own item list into the ArrayList of bundles that is passed to
        // putParcelableArrayList.
        val bundleList = basketScreenEvent.createBundleFromItemList()

        bundle.putString("coupon", couponCode ?: "")
        bundle.putString("currency", basketScreenEvent.basketCurrency)
        // The basket total comes from the model rather than from summing the items, and null
        // becomes 0.0.
        bundle.putDouble("value", basketScreenEvent.basketTotalPrice.orZero())
        bundle.putLong("channelcode", marketChannelCode)
        bundle.putParcelableArrayList("items", bundleList)

        gtmInstance.logEvent("view_cart", bundle)
    }

    override fun sendViewItemListEvent(viewItemListEvent: String, itemGtmModels: List<MarketBasketItemGtmModel>) {
        val bundleList = itemGtmModels.map {
            val params = it.addDefaultBundleParameters()
            params.addItemCategoryParametersToMap(it)
            return@map params
        }

        val bundle = Bundle()
        bundle.putString("vertical_type", AnalyticsVerticalType.Market.value)
        // The list properties are read here but not cleared, so they stay set for the next
        // select-item event.
        bundle.putString("item_list_id", listPropModel?.listId)
        bundle.putString("item_list_name", listPropModel?.listName)
        bundle.putLong("channelcode", marketChannelCode)
        bundle.putParcelableArrayList("items", ArrayList(bundleList))

        gtmInstance.logEvent(viewItemListEvent, bundle)
    }

    override fun sendViewPromotionEvent(viewPromotion: String, gtmModel: GtmViewPromotionModel) {
        // The promotion bundle is built entirely by the model, and the caller supplies the event
        // name.
        val bundle = gtmModel.createBundle()
        bundle.putString("vertical_type", AnalyticsVerticalType.Market.value)

        gtmInstance.logEvent(viewPromotion, bundle)
    }
}
